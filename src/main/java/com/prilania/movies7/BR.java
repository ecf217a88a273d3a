package com.prilania.movies7;

/** Ids of the layouts' binding variables, as the mapper's BrIdNameMap names them. */
public class BR {
    public static final int _all = 0;
    public static final int OnClickListener = 1;
    public static final int device = 2;
    public static final int isSelected = 3;
    public static final int onClickListener = 4;
    public static final int totalCacheSize = 5;
}
