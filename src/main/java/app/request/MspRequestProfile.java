/*
 * Picks, by a variant number, one of three request setups covering header building, the post
 * target and parameter preparation. Variant 2 posts to a log endpoint with minimal headers, and
 * variant 3 builds its own gzip-compressed log upload and decodes the reply itself. Any other
 * variant posts to a gateway with operation, version and Msp-Param headers. Only variant 1 adds an
 * ap_req JSON of process and device fields before handing the parameters to the base class, while
 * in post it takes the default gateway path. buildHeaders and prepareParams override
 * BaseRequestHandler, and post relies on its sendRequest except in variant 3.
 */
package app.request;

import ParamParser.ParamParser;

import app.flv.util.PooledTagReader;

import app.util.CommonUtils;
import app.util.BaseRequestHandler;
import app.util.AppUtils;
import app.util.AppLog;

import app.net.HttpMessage;

import app.net.HttpClient;

import app.observer.AppContextHolder;

import app.session.ConfigRequest;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import com.bumptech.glide.DeviceInfoUtil;
import com.bumptech.glide.GzipCodec;

import java.io.IOException;
import java.nio.charset.Charset;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.flv.util.RandomUtil;

import app.config.ChannelConfig;

import cashier.config.PackageIdentity;

import app.web.InfoHolder;

public final class MspRequestProfile extends BaseRequestHandler {
  /**
   * Selects the branch in every switch below; values other than 1, 2 and 3 take the default
   * branch.
   */
  public final int variant;

  public MspRequestProfile(int variant) {
    this.variant = variant;
  }

  @Override
  public final HashMap buildHeaders(boolean gzipFlag, String queryString) {
    String mspParamValue = "";
    // The default branch reuses the headers variable declared under case 2, since all cases of one
    // switch share a single scope.
    switch (variant) {
      case 2:
        Map headers = new HashMap();
        headers.put("msp-gzip", String.valueOf(gzipFlag));
        headers.put("content-type", "application/octet-stream");
        headers.put("des-mode", "CBC");
        return (HashMap) headers;
      case 3:
        return new HashMap();
      default:
        headers = new HashMap();
        headers.put("msp-gzip", String.valueOf(gzipFlag));
        headers.put("Operation-Type", "alipay.msp.cashier.dispatch.bytes");
        headers.put("content-type", "application/octet-stream");
        headers.put("Version", "2.0");
        headers.put("AppId", "TAOBAO");
        // Msp-Param carries the first biz_type, biz_no, trade_no and app_userid found in the query
        if (!TextUtils.isEmpty(queryString)) {
          String[] parts = queryString.split("&");
          String bizType = null;
          if (parts.length != 0) {
            String bizNo = null;
            String tradeNo = null;
            String appUserId = null;

            // Each slot keeps the first non-empty value found; a part that holds the key but
            // yields an empty value leaves the slot open for later parts.
            for (String part : parts) {
              if (TextUtils.isEmpty(bizType)) {
                bizType = !part.contains("biz_type") ? null : ParamParser.extractValue(part);
              }

              if (TextUtils.isEmpty(bizNo)) {
                bizNo = !part.contains("biz_no") ? null : ParamParser.extractValue(part);
              }

              if (TextUtils.isEmpty(tradeNo)) {
                // out_trade_no also contains trade_no, so it is excluded; for example,
                // "out_trade_no=9&trade_no=5" gives tradeNo "5".
                tradeNo = (!part.contains("trade_no") || part
                    .startsWith("out_trade_no")) ? null : ParamParser.extractValue(part);
              }

              if (TextUtils.isEmpty(appUserId)) {
                appUserId = !part.contains("app_userid") ? null : ParamParser
                    .extractValue(part);
              }
            }

            StringBuilder mspParamsBuilder = new StringBuilder();
            if (!TextUtils.isEmpty(bizType)) {
              mspParamsBuilder.append("biz_type=" + bizType + ";");
            }

            if (!TextUtils.isEmpty(bizNo)) {
              mspParamsBuilder.append("biz_no=" + bizNo + ";");
            }

            if (!TextUtils.isEmpty(tradeNo)) {
              mspParamsBuilder.append("trade_no=" + tradeNo + ";");
            }

            if (!TextUtils.isEmpty(appUserId)) {
              mspParamsBuilder.append("app_userid=" + appUserId + ";");
            }

            String finalParam = mspParamsBuilder.toString();
            // Drops the trailing separator, so "biz_type=a;trade_no=5;" becomes
            // "biz_type=a;trade_no=5".
            if (finalParam.endsWith(";")) {
              finalParam = finalParam.substring(0, finalParam.length() - 1);
            }

            mspParamValue = finalParam;
          }
        }

        // With an empty query or no matching keys, Msp-Param is still sent, as an empty string.
        headers.put("Msp-Param", mspParamValue);
        headers.put("des-mode", "CBC");
        return (HashMap) headers;
    }
  }

  public final InfoHolder post(ConfigRequest request, Context context, String payload)
      throws IOException, JSONException {
    String url;
    switch (variant) {
      case 2:
        url = "https://mcgw.alipay.com/sdklog.do";
        return this.sendRequest(request, context, payload, url, true);
      case 3:
        StringBuilder postLog = new StringBuilder();
        AppLog.logInfo("mspl", postLog.append("mdap post").toString());
        // The payload is UTF-8 encoded and then gzipped, which matches the Content-Encoding header
        // set below.
        byte[] compressed = GzipCodec.compress(payload.getBytes(Charset.forName("UTF-8")));
        Map logHeaders = new HashMap();
        // utdId is read from the shared AppContextHolder instance at the time of the call.
        logHeaders.put("utdId", AppContextHolder.getInstance().getUtdId());
        logHeaders.put("logHeader", "RAW");
        logHeaders.put("bizCode", "alipaysdk");
        logHeaders.put("productId", "alipaysdk_android");
        logHeaders.put("Content-Encoding", "Gzip");
        logHeaders.put("productVersion", "15.8.17");
        HttpMessage message = new HttpMessage(
            "https://loggw-exsdk.alipay.com/loggw/logUpload.do", (Map) logHeaders, compressed);
        message = HttpClient.send(context, message);
        StringBuilder gotLog = new StringBuilder();
        AppLog.logInfo("mspl", gotLog.append("mdap got ").append(message).toString());
        // A null reply is raised as an unchecked RuntimeException, while a failure to decode the
        // body below is only logged and returns null.
        if (message == null) {
          throw new RuntimeException("Response is null");
        }

        // Only a reply that isGzipResponse flags is inflated before UTF-8 decoding.
        boolean gzipped = isGzipResponse(message);
        String responseText;
        try {
          byte[] body = message.body;
          if (gzipped) {
            body = GzipCodec.decompress(body);
          }

          responseText = new String(body, Charset.forName("UTF-8"));
        } catch (Exception decodeException) {
          AppLog.logError(decodeException);
          return null;
        }
        // The result carries an empty first field and the decoded reply text.
        return new InfoHolder("", responseText);
      default:
        if (context != null) {
          String gatewayUrl = "https://mobilegw.alipay.com/mgw.htm";
          TextUtils.isEmpty(gatewayUrl);
        }

        url = "https://mobilegw.alipay.com/mgw.htm";
        return this.sendRequest(request, context, payload, url, true);
    }
  }

  @Override
  public final String prepareParams(ConfigRequest request, HashMap baseParams, HashMap extraParams)
      throws JSONException {
    switch (variant) {
      case 1:
        // ap_req is collected in a separate map so that an exception during collection leaves
        // extraParams without ap_req instead of half-filled; that exception is only logged under
        // APMEx1.
        Map enhancedParams = new HashMap();

        try {
          PooledTagReader tagReader = CommonUtils.createReportEntry();
          JSONObject requestJson = new JSONObject();
          Context applicationContext = request != null ? request.context : null;
          // Falls back to the application context held by AppContextHolder when there is no
          // request or it has no context.
          if (applicationContext == null) {
            applicationContext = AppContextHolder.getInstance().appContext.getApplicationContext();
          }

          String fingerprint = AppLog.getFingerprint(applicationContext, request);
          String deviceOi = DeviceInfoUtil.readDeviceInfo(applicationContext, request);
          String qValue = "";
          if (tagReader != null) {
            byte[] pooled = (byte[]) tagReader.pool;
            SecureRandom random = RandomUtil.secureRandom;
            // ap_q is the pooled bytes Base64-encoded with flags 3, which is NO_PADDING combined
            // with NO_WRAP; it stays empty when no report entry was created.
            qValue = Base64.encodeToString(pooled, 3);
          }
          requestJson.put("ap_q", qValue);
          requestJson.put("ap_link_token", request != null ? request.linkToken : "");

          int processUid;
          try {
            processUid = android.os.Process.myUid();
          } catch (Throwable uidException) {
            AppLog.logError(uidException);
            // When the uid cannot be read, u_pd is set to -200, so the field is always present.
            processUid = -200;
          }
          requestJson.put("u_pd", String.valueOf(processUid));
          // This literal is used when the first ChannelConfig endpoint is missing or is not a
          // PackageIdentity, because any Throwable from that lookup is swallowed.
          String targetPkg = "com.eg.android.AlipayGphone";
          try {
            targetPkg = ((PackageIdentity) ChannelConfig.endpoints.get(0)).packageName;
          } catch (Throwable pkgException) {
          }
          requestJson.put("u_lk", String.valueOf(AppLog.computeLockKey(targetPkg)));
          // With no request, u_pi is set to "_".
          requestJson.put("u_pi", String.valueOf(request != null ? request.processInfo : "_"));
          requestJson.put("u_fu", fingerprint);
          requestJson.put("u_oi", deviceOi);

          enhancedParams.put("ap_req", requestJson.toString());

          StringBuilder logBuilder = new StringBuilder();
          String logQ = "";
          if (tagReader != null) {
            byte[] pooled = (byte[]) tagReader.pool;
            SecureRandom random = RandomUtil.secureRandom;
            logQ = Base64.encodeToString(pooled, 3);
          }
          // The same ap_q string is encoded again for the log entry and joined to the fingerprint
          // with "|".
          AppUtils.logKeyValue(request, "biz", "ap_q", logBuilder.append(logQ).append("|").append(fingerprint).toString());
        } catch (Exception collectionException) {
          AppUtils.logThrowable(request, "biz", "APMEx1", collectionException);
        }

        // putAll replaces any ap_req already in extraParams, so extraParams must not be null.
        extraParams.putAll(enhancedParams);

        StringBuilder finalParamBuilder = new StringBuilder();
        AppLog.logInfo("mspl", finalParamBuilder.append("cf ").append(extraParams).toString());
        // The base class builds the final parameter string from baseParams and the now-extended
        // extraParams.
        return super.prepareParams(request, baseParams, extraParams);
      default:
        return super.prepareParams(request, baseParams, extraParams);
    }
  }
}
