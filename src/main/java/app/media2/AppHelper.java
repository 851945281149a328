package app.media2;

import imagetransform.ImageTransformation;
import imagetransform.SampleStrategies;
import imagetransform.SampleStrategy;

import imageoptions.BaseImageOptions;
import imageoptions.ImageOptions;

import decode.DecodeOptions;

import codec.AsyncAdapterFactory;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.NetworkInfo;
import android.os.Looper;
import android.support.v4.media.OooOOO_2;

import androidx.appcompat.widget.AppCompatImageView;

import com.alipay.sdk.m.u.g;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;
import com.bumptech.glide.Glide;
import com.bumptech.glide.OooO_2;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DecodeFormat;
import com.google.android.exoplayer2.drm.DrmSession$DrmSessionException;
import com.google.android.exoplayer2.drm.UnsupportedDrmException;
import com.google.common.collect.ImmutableList;
import com.obvario.nnzwyh.activity.WebActivity;
import com.obvario.nnzwyh.base.BaseActivity;

import java.io.IOException;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;

import bitmap.BitmapAllocator;
import prepare.DrmConfiguration;
import prepare.FormatPrepareListener;
import mediaitems.MediaEntry;
import logging.LogSink;
import support.AudioCapabilities;
import support.AudioConfig;
import support.AudioConfigs;
import support.ConfigProvider;
import support.IndexedFactory;
import support.StringHelper;
import events.LifecycleCallback;
import lifecycle.StopListener;
import digest.DigestUpdater;
import codecadapter.CodecAdapter;
import codecadapter.CodecAdapterFactory;
import codecadapter.CodecConfiguration;
import trackselection.AdaptiveTrackSelection;
import trackselection.FixedTrackSelection;
import trackselection.TrackDefinition;
import trackselection.TrackSelection;
import trackselection.TrackSelectionFactory;
import bandwidth.BandwidthEstimator;
import media.source.TrackListener;
import resources.ResourceHandler;
import seeking.Seeker;
import streams.FormatHolder;
import streams.SampleSource;
import buffers.InputBuffer;
import extractor.ExtractorSource;
import extractor.SeekTable;
import extractor.UnseekableTable;
import player.PlayerComponent;
import drm.DrmEventDispatcher;
import drm.DrmManager;
import drm.FailedDrmSession;
import drm.MediaDrmSession;
import drm.SessionReference;
import format.TrackFormat;
import report.ReportClient;
import devicedata.ReportRequestData;
import devicedata.ReportResponse;
import ait.AitDecoder;
import icy.IcyDecoder;
import id3.Id3Decoder;
import emsg.EventMessageDecoder;
import scte35.SpliceInfoDecoder;

import mediautil.AacSyntax;
import mediautil.MimeTypeUtils;
import mediautil.SdkVersion;

import kotlin.jvm.internal.Intrinsics;

import app.core.Utils;
import app.res.ColorResources;
import app.util3.ResourceReadyCallback;
import functions.ValueBlock;

import playback.PlayerId;

import org.json.JSONException;
import org.json.JSONObject;

public class AppHelper implements Transformer, BitmapAllocator, FormatPrepareListener, LogSink, ConfigProvider,
		LifecycleCallback, StopListener, DigestUpdater, CodecAdapterFactory, TrackSelectionFactory,
		TrackListener, ResourceHandler, Seeker, SampleSource, PlayerComponent, DrmManager {

	/**
	 * Every final instance is built eagerly at class load; the non-final ones, including
	 * dataReportService, stay null until assigned, and reportData and uploadLog need
	 * dataReportService set first.
	 */
	public static final AppHelper firstInstance = new AppHelper();
	public static AppHelper secondInstance;
	public static AppHelper thirdInstance;
	public static AppHelper eleventhInstance;
	public static final AppHelper fourthInstance = new AppHelper();
	public static final AppHelper fifthInstance = new AppHelper();
	public static final IndexedFactory fixedPool = new IndexedFactory(19);
	public static final AppHelper sixthInstance = new AppHelper();
	public static final AppHelper seventhInstance = new AppHelper();
	public static final AppHelper eighthInstance = new AppHelper();
	public static final AppHelper ninthInstance = new AppHelper();
	public static ReportClient dataReportService;
	public static final AppHelper tenthInstance = new AppHelper();

	public AppHelper() {
	}

	/**
	 * The placeholder, error and fallback images all use the same resource, so loading, failed and
	 * null-model states look identical.
	 */
	public static void loadImage(AppCompatImageView imageView, String str, int placeholderResId) {
		SampleStrategy defaultStrategy = SampleStrategies.DEFAULT;
		ImageTransformation sparkleOverlay = new ImageTransformation();
		BaseImageOptions options = new ImageOptions()
				.transform(sparkleOverlay).placeholder(placeholderResId).error(placeholderResId).fallback(placeholderResId)
				.finish();
		ImageOptions requestOptions = (ImageOptions) options.set(DecodeOptions.DECODE_FORMAT, DecodeFormat.PREFER_ARGB_8888);
		Intrinsics.checkExpressionValueIsNotNull(requestOptions, "set(...)");
		RequestManager requestManager = Glide.with(imageView);
		// A null URL becomes an empty string, so the request always has a non-null model.
		if (str == null) {
			str = "";
		}
		requestManager.getClass();
		new RequestBuilder(requestManager.glide, requestManager, Drawable.class,
				requestManager.context).load(str).apply(requestOptions).into(imageView);
	}

	public static void openWebPage(BaseActivity baseActivity, String str, String title, Integer num, int i) {
		// Bit 8 of i discards the num passed in, so no course id extra is added.
		if ((i & 8) != 0) {
			num = null;
		}
		Intrinsics.checkParameterIsNotNull(baseActivity, "context");
		Intent intent = new Intent(baseActivity, WebActivity.class);
		// A null URL is sent as an empty string; the title is passed through even when null.
		intent.putExtra("EXTRA_WEB_URL", str == null ? "" : str);
		intent.putExtra("EXTRA_TITLE", title);
		if (num != null) {
			intent.putExtra("EXTRA_COURSE_ID", num.intValue());
		}
		intent.putExtra("EXTRA_WEB_SUPPORT_EVENT_BUS", false);
		intent.putExtra("EXTRA_LOAD_DATA_WITH_BASE_URL", false);
		baseActivity.startActivity(intent);
	}

	/**
	 * Returns NONE when there is no active network, the type is neither mobile nor wifi, no
	 * subtype matches, or any exception is thrown.
	 */
	public static g getNetworkType(Context context) {
		g networkType;
		g networkType2 = g.NONE;
		try {
			networkType = networkType2;
			NetworkInfo networkInfo = OooO_2.OooO00o(context);
			// Type 0 is the mobile connection type, where the subtype picks the entry; the first g
			// constant whose OooOOOO equals the subtype wins.
			if (networkInfo != null && networkInfo.getType() == 0) {
				int subtype = networkInfo.getSubtype();
				networkType = networkType2;
				for (g networkType3 : g.values()) {
					if (networkType3.OooOOOO == subtype) {
						networkType = networkType3;
						break;
					}
				}
			} else if (networkInfo != null && networkInfo.getType() == 1) {
				networkType = g.WIFI;
			}
		} catch (Exception e) {
			networkType = networkType2;
		}
		return networkType;
	}

	/**
	 * Same request as loadImage, but with a fixed colour placeholder and a callback that receives
	 * the loaded resource.
	 */
	public static void loadImageWithCallback(AppCompatImageView imageView, String str, ValueBlock valueBlock) {
		SampleStrategy defaultStrategy = SampleStrategies.DEFAULT;
		ImageTransformation sparkleOverlay = new ImageTransformation();
		int i = ColorResources.color_c5c5c5;
		BaseImageOptions options = new ImageOptions()
				.transform(sparkleOverlay).placeholder(i).error(i).fallback(i)
				.finish();
		ImageOptions requestOptions = (ImageOptions) options.set(DecodeOptions.DECODE_FORMAT, DecodeFormat.PREFER_ARGB_8888);
		Intrinsics.checkExpressionValueIsNotNull(requestOptions, "set(...)");
		RequestManager requestManager = Glide.with(imageView);
		if (str == null) {
			str = "";
		}
		requestManager.getClass();
		RequestBuilder requestBuilder = new RequestBuilder(requestManager.glide, requestManager,
				Drawable.class, requestManager.context).load(str).apply(requestOptions);
		requestBuilder.OooOooo(new ResourceReadyCallback(imageView, valueBlock, 1), requestBuilder);
	}

	@Override
	public Object transform(Object obj) {
		return obj.toString();
	}

	@Override
	public SeekTable createTimeline() {
		// The duration value is Long.MIN_VALUE + 1.
		return new UnseekableTable(-9223372036854775807L);
	}

	@Override
	public void release() {
	}

	@Override
	public CodecAdapter createExtractor(CodecConfiguration configuration) throws IOException {
		int i = SdkVersion.SDK_INT;
		// The asynchronous adapter is only used from API level 31 on
		if (i < 23 || i < 31) {
			return new IndexedFactory(27).createExtractor(configuration);
		}
		// From here the track type, derived from the sample MIME type, picks the asynchronous
		// adapter.
		int trackType = MimeTypeUtils.getTrackType(configuration.format.sampleMimeType);
		SdkVersion.getTrackTypeName(trackType);
		AacSyntax.logAsyncCreation();
		return new AsyncAdapterFactory(trackType).createExtractor(configuration);
	}

	@Override
	public Bitmap createBitmap(int i, int i2, Bitmap.Config config) {
		return Bitmap.createBitmap(i, i2, config);
	}

	@Override
	public void recycleBitmap(Bitmap bitmap) {
		bitmap.recycle();
	}

	@Override
	public MediaDrmSession createDrmSession(DrmEventDispatcher drmSessionManager, TrackFormat trackFormat) {
		// Tracks without DRM data get no session; any DRM track always gets a failed session,
		// never a working one.
		if (trackFormat.drmInitData == null) {
			return null;
		}
		return new FailedDrmSession(new DrmSession$DrmSessionException(new UnsupportedDrmException(),
				6001));
	}

	@Override
	public void log(Level level, String str) {
		System.out.println("[" + level + "] " + str);
	}

	@Override
	public void updateDigest(byte[] bArr, Object obj, MessageDigest messageDigest) {
	}

	@Override
	public int getCryptoType(TrackFormat trackFormat) {
		// Kept in step with createDrmSession: 1 exactly when drmInitData is present.
		return trackFormat.drmInitData != null ? 1 : 0;
	}

	@Override
	public Bitmap allocateBitmap(int i, int i2, Bitmap.Config config) {
		return Bitmap.createBitmap(i, i2, config);
	}

	@Override
	public MediaEntry onFormatPrepare(MediaEntry mediaEntry, DrmConfiguration drmConfiguration) {
		return mediaEntry;
	}

	@Override
	public long getByteSize(ExtractorSource input) {
		return -1L;
	}

	@Override
	public void onStop() {
	}

	@Override
	public void attachLooper(Looper looper, PlayerId playerId) {
	}

	@Override
	public AudioConfig getDefaultConfig(AudioCapabilities audioCapabilities) {
		return AudioConfigs.DEFAULT;
	}

	@Override
	public SessionReference getDefaultLoadResult(DrmEventDispatcher sessionManager, TrackFormat trackFormat) {
		return SessionReference.EMPTY;
	}

	@Override
	public void onError(int error) {
	}

	@Override
	public int readFormat(FormatHolder formatHolder, InputBuffer buffer, int flags) {
		// Every read sets the same buffer flags and returns the same code, whatever the holder or
		// flags passed in.
		buffer.flags = 4;
		return -4;
	}

	@Override
	public void logError(Level level, String str, Throwable th) {
		System.out.println("[" + level + "] " + str);
		th.printStackTrace(System.out);
	}

	@Override
	public int skipData(long j) {
		return 0;
	}

	@Override
	public void onStart() {
	}

	@Override
	public void onResume() {
	}

	@Override
	public void onSeek(long j) {
	}

	@Override
	public boolean isReady() {
		return true;
	}

	/**
	 * Handles exactly the MIME types isSupportedMimeType accepts; a null or other type throws.
	 */
	public Utils createDecoder(TrackFormat trackFormat) {
		String str = trackFormat.sampleMimeType;
		if (str != null) {
			switch (str) {
				case "application/vnd.dvb.ait": {
					return new AitDecoder();
				}
				case "application/x-icy": {
					return new IcyDecoder();
				}
				case "application/id3": {
					return new Id3Decoder(null);
				}
				case "application/x-emsg": {
					return new EventMessageDecoder();
				}
				case "application/x-scte35": {
					return new SpliceInfoDecoder();
				}
				default:
					break;
			}
		}
		throw new IllegalArgumentException(StringHelper.concat("Attempted to create decoder for unsupported MIME type: ", str));
	}

	/**
	 * Returns null when no result arrives, whether the worker never ran or the wait ran out.
	 */
	public ReportResponse reportData(ReportRequestData requestData) throws InterruptedException {
		DataReportRequest dataReportRequest = new DataReportRequest();
		dataReportRequest.os = (String) requestData.os;
		dataReportRequest.rpcVersion = (String) requestData.rpcVersion;
		dataReportRequest.bizType = "1";
		dataReportRequest.bizData = new HashMap();
		dataReportRequest.bizData.put("apdid", requestData.apdid);
		dataReportRequest.bizData.put("apdidToken", (String) requestData.apdidToken);
		dataReportRequest.bizData.put("umidToken", requestData.umidToken);
		dataReportRequest.bizData.put("dynamicKey", requestData.dynamicKey);
		dataReportRequest.deviceData = (Map) requestData.deviceData;
		ReportClient reportClient = dataReportService;
		ReportResponse reportResponse = null;
		if (reportClient.dataReportService != null) {
			// Cleared before the worker starts so the poll below waits for this request's result.
			ReportClient.lastResult = null;
			new Thread(new OooOOO_2(1, reportClient, dataReportRequest)).start();
			// Poll every 50 ms, for at most 300 s, until the worker thread publishes a result
			for (int i = 300000; ReportClient.lastResult == null && i >= 0; i -= 50) {
				Thread.sleep(50L);
			}
		}
		DataReportResult dataReportResult = ReportClient.lastResult;
		ReportResponse response = new ReportResponse();
		if (dataReportResult != null) {
			response.success = dataReportResult.success;
			response.resultCode = dataReportResult.resultCode;
			Map<String, String> map = dataReportResult.resultData;
			if (map != null) {
				response.apdid = map.get("apdid");
				response.apdidToken = map.get("apdidToken");
				response.dynamicKey = map.get("dynamicKey");
				response.timeInterval = map.get("timeInterval");
				response.webrtcUrl = map.get("webrtcUrl");
				// extraData is always reset to empty whenever result data is present.
				response.extraData = "";
				String str = map.get("drmSwitch");
				// Only the first and third characters are kept: "1a0" gives drmSwitchFirst "1" and
				// drmSwitchThird "0"; a two-character value sets only the first.
				if (Utils.isNotBlank(str)) {
					if (str.length() > 0) {
						response.drmSwitchFirst = "" + str.charAt(0);
					}
					if (str.length() >= 3) {
						response.drmSwitchThird = "" + str.charAt(2);
					}
				}
				// Without the key, apseDegrade keeps whatever the new response already holds.
				if (map.containsKey("apse_degrade")) {
					response.apseDegrade = map.get("apse_degrade");
				}
			}
			reportResponse = response;
		}
		return reportResponse;
	}

	/**
	 * The result has one slot per definition; null definitions and empty track lists leave their
	 * slot null.
	 */
	public TrackSelection[] createRenderers(TrackDefinition[] definitions, BandwidthEstimator bandwidthEstimator) {
		// The orders list is read at the same index as definitions.
		List calculateRenderersOrders = AdaptiveTrackSelection.calculateRenderersOrders(definitions);
		TrackSelection[] selections = new TrackSelection[definitions.length];
		for (int i = 0; i < definitions.length; i++) {
			TrackDefinition definition = definitions[i];
			if (definition != null) {
				int[] trackIndicesForRenderer = definition.tracks;
				if (trackIndicesForRenderer.length != 0) {
					// One track gives a fixed selection; two or more give an adaptive one.
					selections[i] = trackIndicesForRenderer.length == 1 ? new FixedTrackSelection(trackIndicesForRenderer[0], definition.type, definition.group)
							: new AdaptiveTrackSelection(definition.group, trackIndicesForRenderer, definition.type, 10000, 25000, (ImmutableList) calculateRenderersOrders.get(i));
				}
			}
		}
		return selections;
	}

	public int getTrackType(int trackType) {
		return trackType == 7 ? 6 : 3;
	}

	public boolean uploadLog(String logString) throws JSONException {
		ReportClient dataReportHelper = dataReportService;
		// Blank logs and a missing bug-track service return false without sending.
		if (!Utils.isBlank(logString) && dataReportHelper.bugTrackService != null) {
			String logCollectResult = null;
			try {
				// Any failure while compressing or sending is swallowed and ends in false.
				logCollectResult = dataReportHelper.bugTrackService.logCollect(Utils.gzipBase64(logString));
			}
			catch (Throwable th) {
			}
			if (!Utils.isBlank(logCollectResult)) {
				JSONObject jsonObj = new JSONObject(logCollectResult);
				// A "success" value that is not a Boolean throws ClassCastException; a malformed
				// reply throws JSONException.
				if (((Boolean) jsonObj.get("success")).booleanValue()) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Must list the same five types createDecoder builds decoders for.
	 */
	public boolean isSupportedMimeType(TrackFormat trackFormat) {
		String str = trackFormat.sampleMimeType;
		return "application/id3".equals(str) || "application/x-emsg".equals(str) ||
				"application/x-scte35".equals(str) || "application/x-icy".equals(str) ||
				"application/vnd.dvb.ait".equals(str);
	}

	public AppHelper(int i) {
	}

	public AppHelper(Object obj) {
	}

}
