/*
 * Holds string resource IDs: the app name, Purchfail and the Umeng update and download texts. The
 * values must match the compiled resource table and do not follow name order. They are resolved
 * with getString on a Context, as PurchaseListener does, because the numbers alone carry no text.
 */
package com.dm.BubbleShooterCn;

public final class R$string {
    /**
     * PurchaseListener reads this for the toast shown when a billing attempt does not succeed.
     */
    public static final int Purchfail=0x7f040001;
    public static final int UMAppUpdate=0x7f040019;
    public static final int UMBreak_Network=0x7f040011;
    public static final int UMDialog_InstallAPK=0x7f04001d;
    public static final int UMGprsCondition=0x7f040017;
    public static final int UMIgnore=0x7f04001b;
    public static final int UMNewVersion=0x7f040013;
    public static final int UMNotNow=0x7f04001a;
    public static final int UMTargetSize=0x7f040016;
    public static final int UMToast_IsUpdating=0x7f04001c;
    public static final int UMUpdateCheck=0x7f04001e;
    public static final int UMUpdateContent=0x7f040014;
    public static final int UMUpdateNow=0x7f040018;
    public static final int UMUpdateSize=0x7f040015;
    public static final int UMUpdateTitle=0x7f040012;
    public static final int app_name=0x7f040000;
    public static final int umeng_common_action_cancel=0x7f040006;
    public static final int umeng_common_action_continue=0x7f040005;
    public static final int umeng_common_action_info_exist=0x7f040002;
    public static final int umeng_common_action_pause=0x7f040004;
    public static final int umeng_common_download_failed=0x7f04000c;
    public static final int umeng_common_download_finish=0x7f04000d;
    public static final int umeng_common_download_notification_prefix=0x7f040007;
    public static final int umeng_common_icon=0x7f040010;
    public static final int umeng_common_info_interrupt=0x7f040003;
    public static final int umeng_common_network_break_alert=0x7f04000b;
    public static final int umeng_common_patch_finish=0x7f04000e;
    public static final int umeng_common_pause_notification_prefix=0x7f040008;
    public static final int umeng_common_silent_download_finish=0x7f04000f;
    public static final int umeng_common_start_download_notification=0x7f040009;
    public static final int umeng_common_start_patch_notification=0x7f04000a;
}
