/*
 * Keeps the cast devices reported through the OnDeviceRegistryListener callbacks in discovery
 * order and shows one ItemDevicesBinding row per device. Each callback posts its work to the
 * activity's UI thread, so devices and selected change only on the thread where RecyclerView reads
 * them. A tap stores the row's device as selected, redraws all rows so only that one shows as
 * selected, and reports it to the listener.
 */
package com.prilania.movies7.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.cast.dlna.dmc.OnDeviceRegistryListener;
import com.prilania.movies7.databinding.ItemDevicesBinding;

import org.fourthline.cling.model.meta.Device;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the cast devices found by the search; registered with DLNACastManager's registerDeviceListener. Tapping a row
 * selects that device (one at a time) and tells the listener.
 */
public class DeviceRecycleAdapter extends RecyclerView.Adapter<DeviceRecycleAdapter.Holder> implements OnDeviceRegistryListener {

    private final Activity activity;
    private final DeviceSelectListener listener;
    private final List<Device<?, ?, ?>> devices = new ArrayList<>();
    private Device<?, ?, ?> selected;

    public DeviceRecycleAdapter(Activity activity, DeviceSelectListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(ItemDevicesBinding.inflate(LayoutInflater.from(activity), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        Device<?, ?, ?> device = devices.get(position);
        holder.binding.setDevice(device);
        // Comparing by reference works because selected is only ever taken from this list or reset
        // to null.
        holder.binding.setIsSelected(device == selected);
        holder.binding.setOnClickListener(v -> {
            selected = device;
            // A full refresh, since the position of the previously selected row is not kept.
            notifyDataSetChanged();
            listener.onItemSelected(device, true);
        });
        // Applies the variables now rather than on the next frame, so a recycled row never briefly
        // shows its previous device.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return devices.size();
    }

    @Override
    public void onDeviceAdded(Device<?, ?, ?> device) {
        activity.runOnUiThread(() -> {
            if (devices.contains(device)) return;
            devices.add(device);
            notifyItemInserted(devices.size() - 1);
        });
    }

    @Override
    public void onDeviceUpdated(Device<?, ?, ?> device) {
        activity.runOnUiThread(() -> {
            int k = devices.indexOf(device);
            // This block already runs on the UI thread, so the runOnUiThread inside onDeviceAdded
            // runs its block at once.
            if (k >= 0) notifyItemChanged(k);
            else onDeviceAdded(device);
        });
    }

    @Override
    public void onDeviceRemoved(Device<?, ?, ?> device) {
        activity.runOnUiThread(() -> {
            int k = devices.indexOf(device);
            if (k < 0) return;
            devices.remove(k);
            // Drops the selection of a removed device so no later row is highlighted for it.
            if (device == selected) selected = null;
            notifyItemRemoved(k);
        });
    }

    public interface DeviceSelectListener {
        void onItemSelected(Device<?, ?, ?> device, boolean isSelected);
    }

    public static class Holder extends RecyclerView.ViewHolder {
        final ItemDevicesBinding binding;

        Holder(ItemDevicesBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
