/*
 * Handles clicks on the share menu by kind. Kinds 0 and 1 dismiss the menu and check for a
 * prepared WeChat send request and for a false result from the WeChat check. If both hold, they
 * set the request's scene to a chat session or the timeline and send it through the shared WeChat
 * API. Any other kind cancels the menu.
 */
package dialog;

import android.app.Dialog;
import android.view.View;

import app.common.WxApiHolder;

import com.taltatra.yinhe.widget.ShareMenu;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

public final class ShareMenuClickListener implements View.OnClickListener {
    public final int kind;
    public final ShareMenu menu;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                ShareMenu menu = this.menu;
                menu.dismiss();
                SendMessageToWX.Req request = menu.request;
                if (request != null) {
                    // The request is sent only when warnIfWxNotInstalled returns false.
                    if (!WxApiHolder.warnIfWxNotInstalled()) {
                        // The menu's own request object is changed, so its scene keeps whichever
                        // value was set last.
                        request.scene = SendMessageToWX.Req.WXSceneSession;
                        WxApiHolder.getWxApi().sendReq(request);
                    }
                }
                return;
            }
            case 1: {
                ShareMenu menu = this.menu;
                menu.dismiss();
                SendMessageToWX.Req request = menu.request;
                if (request != null) {
                    if (!WxApiHolder.warnIfWxNotInstalled()) {
                        request.scene = SendMessageToWX.Req.WXSceneTimeline;
                        WxApiHolder.getWxApi().sendReq(request);
                    }
                }
                return;
            }
            default: {
                Dialog menu = this.menu;
                menu.cancel();
                return;
            }
        }
    }

    public ShareMenuClickListener(ShareMenu menu, int kind) {
        this.kind = kind;
        this.menu = menu;
    }
}
