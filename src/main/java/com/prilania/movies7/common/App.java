package com.prilania.movies7.common;

import androidx.lifecycle.MutableLiveData;

import com.viterbi.common.base.VTBApplication;

import org.fourthline.cling.model.meta.Device;

/**
 * The application: channel and privacy address for the consent screens, and the cast device.
 */
public class App extends VTBApplication {
    public static String channel = "official";
    public static String privacyUrl = "https://www.example.com/privacy.html";
    /**
     * The connected cast device; null while none is connected.
     */
    public static MutableLiveData<Device> userLiveData = new MutableLiveData<>();
}
