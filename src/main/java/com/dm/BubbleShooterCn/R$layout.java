/*
 * Holds the IDs of the two layout resources; they must match the compiled resource table.
 */
package com.dm.BubbleShooterCn;

public final class R$layout {
    public static final int umeng_common_download_notification=0x7f030000;
    public static final int umeng_update_dialog=0x7f030001;
}
