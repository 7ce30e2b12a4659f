package com.ixsavo.jseven;

/**
 * The ids of the views that the screens look up, under the names that they use.
 */
public final class ResourceIds {
    public static final int topbar = R.id.topbar;
    public static final int topBar = R.id.topbar;
    public static final int topBarSecondary = R.id.topbar;
    public static final int list = R.id.list;
    public static final int bannerView = R.id.bannerView;
    public static final int bannerView2 = R.id.bannerView2;
    public static final int adContainerTop = R.id.adContainerTop;
    public static final int adContainerBottom = R.id.adContainerBottom;
    public static final int addButton = R.id.addButton;
    public static final int recyclerList = R.id.recyclerList;
    public static final int qrCodeImage = R.id.qrCodeImage;
}
