/*
 * Opens a WeChat mini program through the shared IWXAPI and puts the session token and a video id
 * in the launch path. The mini program id and the base path come from the runtime init config and
 * fall back to empty strings when that config or its value is absent. wxApi has to be assigned
 * before the call; while it is null, only a toast is shown.
 */
package app.util3;

import com.drake.logcat.LogCat;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.obvario.nnzwyh.config.AppRuntimeData;
import com.obvario.nnzwyh.entity.InitConfigResponse;

import app.ogg.AccountHolder;

public abstract class WxMiniProgramLauncher {
    
    public static IWXAPI wxApi;

    public static void launchMiniProgram(int videoId) {
        // Both checks only show a toast, and only a null API skips the launch, so an uninstalled
        // app still reaches sendReq.
        if (wxApi == null) {
            TextExtKt.showToast("初始化失败");
        } else if (!wxApi.isWXAppInstalled()) {
            TextExtKt.showToast("请先安装微信应用");
        }
        IWXAPI iwxapi = wxApi;
        if (iwxapi != null) {
            InitConfigResponse.InitConfig initConfig = AppRuntimeData.initConfig;
            String pathPrefix = "";
            String wxMiniProgramId = initConfig != null ? initConfig.getWxMiniProgramId() : null;
            if (wxMiniProgramId == null) {
                wxMiniProgramId = "";
            }
            InitConfigResponse.InitConfig initConfig2 = AppRuntimeData.initConfig;
            if (initConfig2 != null) {
                String wxMiniProgramPath = initConfig2.getWxMiniProgramPath();
                if (wxMiniProgramPath != null) {
                    pathPrefix = wxMiniProgramPath;
                }
            }
            // With path "pages/play", token "abc" and id 42 the result is
            // "pages/play?token=abc&video_id=42"; the values are appended without URL encoding.
            StringBuilder builder = new StringBuilder(pathPrefix).append("?token=");
            builder.append(AccountHolder.session.token);
            builder.append("&video_id=");
            builder.append(videoId);
            String path = builder.toString();
            LogCat.d(path);
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = wxMiniProgramId;
            req.path = path;
            // Type 0 selects the release build of the mini program in the WeChat SDK.
            req.miniprogramType = 0;
            iwxapi.sendReq(req);
        }
    }
}
