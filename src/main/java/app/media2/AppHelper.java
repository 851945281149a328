/*
 * Collects unrelated helpers behind one stateless class: Glide image loading into image views,
 * launching the web activity, reading the network type, and several ExoPlayer roles (codec adapter
 * factory, sample stream, DRM session manager, metadata decoder factory) that mostly return fixed
 * or empty answers. As a sample stream it ends on every read, and as a DRM manager it accepts
 * clear content and fails any DRM-protected format. createDecoder and supportsFormat agree on the
 * same five metadata MIME types. The report and log-upload methods share the static
 * dataReportService, which must be assigned before either is called.
 */
package app.media2;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.load.resource.bitmap.Downsampler;

import com.google.android.exoplayer2.mediacodec.DefaultMediaCodecAdapterFactory;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.NetworkInfo;
import android.os.Looper;

import androidx.appcompat.widget.AppCompatImageView;

import com.alipay.sdk.m.y.i;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DecodeFormat;
import com.google.android.exoplayer2.drm.DrmSession;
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

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.FormatHolder;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.analytics.PlayerId;
import com.google.android.exoplayer2.audio.AudioCapabilities;
import com.google.android.exoplayer2.decoder.DecoderInputBuffer;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.drm.ErrorStateDrmSession;
import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.extractor.SeekMap;
import com.google.android.exoplayer2.mediacodec.MediaCodecAdapter;
import com.google.android.exoplayer2.mediacodec.SynchronousMediaCodecAdapter;
import com.google.android.exoplayer2.metadata.MetadataDecoder;
import com.google.android.exoplayer2.metadata.MetadataDecoderFactory;
import com.google.android.exoplayer2.metadata.dvbsi.AppInfoTableDecoder;
import com.google.android.exoplayer2.metadata.emsg.EventMessageDecoder;
import com.google.android.exoplayer2.metadata.icy.IcyDecoder;
import com.google.android.exoplayer2.metadata.id3.Id3Decoder;
import com.google.android.exoplayer2.metadata.scte35.SpliceInfoDecoder;
import com.google.android.exoplayer2.source.SampleStream;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;
import com.google.android.exoplayer2.trackselection.FixedTrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelection;
import com.google.android.exoplayer2.upstream.BandwidthMeter;
import com.google.android.exoplayer2.util.MimeTypes;
import com.google.android.exoplayer2.util.Util;
import com.bumptech.glide.load.Option;

import kotlin.jvm.internal.Intrinsics;

import app.res.ColorResources;

import app.core.Utils;
import app.util3.ResourceReadyCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONException;
import org.json.JSONObject;

public class AppHelper implements Option.CacheKeyUpdater, MediaCodecAdapter.Factory, SampleStream, DrmSessionManager,
		MetadataDecoderFactory {

	/**
	 * The class has no instance fields, so every shared instance behaves the same; the final ones
	 * are created at class load, while secondInstance, thirdInstance and eleventhInstance start as
	 * null.
	 */
	public static final AppHelper firstInstance = new AppHelper();
	public static AppHelper secondInstance;
	public static AppHelper thirdInstance;
	public static AppHelper eleventhInstance;
	public static final AppHelper fourthInstance = new AppHelper();
	public static final AppHelper fifthInstance = new AppHelper();
	public static final AppHelper sixthInstance = new AppHelper();
	public static final AppHelper seventhInstance = new AppHelper();
	public static final AppHelper eighthInstance = new AppHelper();
	public static final AppHelper ninthInstance = new AppHelper();
	/**
	 * Read without a null check by reportData and uploadLog, so it must be assigned before either
	 * of them runs.
	 */
	public static com.alipay.sdk.m.i0.c dataReportService;
	public static final AppHelper tenthInstance = new AppHelper();

	public AppHelper() {
	}

	/**
	 * Loads str into imageView center-cropped and decoded as ARGB_8888, using placeholderResId as
	 * placeholder, error and fallback image alike.
	 */
	public static void loadImage(AppCompatImageView imageView, String str, int placeholderResId) {
		CenterCrop sparkleOverlay = new CenterCrop();
		BaseRequestOptions options = new RequestOptions()
				.transform(sparkleOverlay).placeholder(placeholderResId).error(placeholderResId).fallback(placeholderResId)
				.autoClone();
		// The cast is needed because set is declared on BaseRequestOptions; autoClone makes this
		// change land on a copy, so the returned object is the one to apply.
		RequestOptions requestOptions = (RequestOptions) options.set(Downsampler.DECODE_FORMAT, DecodeFormat.PREFER_ARGB_8888);
		Intrinsics.checkExpressionValueIsNotNull(requestOptions, "set(...)");
		// Binding the request manager to the view ties the load to the lifecycle of the view's
		// host.
		RequestManager requestManager = Glide.with(imageView);
		if (str == null) {
			str = "";
		}
		requestManager.getClass();
		requestManager.as(Drawable.class).load(str).apply(requestOptions).into(imageView);
	}

	/**
	 * The bit value 8 in i is a default-argument mask for the fourth parameter: when set, num is
	 * dropped so no course id extra is added, which the three-argument overload relies on by
	 * passing 8.
	 */
	public static void openWebPage(BaseActivity baseActivity, String str, String title, Integer num, int i) {
		if ((i & 8) != 0) {
			num = null;
		}
		Intrinsics.checkParameterIsNotNull(baseActivity, "context");
		Intent intent = new Intent(baseActivity, WebActivity.class);
		// A null URL is sent as an empty string; the event bus and base-URL loading flags are
		// always false.
		intent.putExtra("EXTRA_WEB_URL", str == null ? "" : str);
		intent.putExtra("EXTRA_TITLE", title);
		if (num != null) {
			intent.putExtra("EXTRA_COURSE_ID", num.intValue());
		}
		intent.putExtra("EXTRA_WEB_SUPPORT_EVENT_BUS", false);
		intent.putExtra("EXTRA_LOAD_DATA_WITH_BASE_URL", false);
		baseActivity.startActivity(intent);
	}

	public static void openWebPage(BaseActivity baseActivity, String str, String title) {
		openWebPage(baseActivity, str, title, null, 8);
	}

	/**
	 * Starts from i.r and keeps it when there is no network info, when the connection is neither
	 * mobile nor Wi-Fi, when no constant matches the mobile subtype, or when the lookup throws.
	 */
	public static i getNetworkType(Context context) {
		i networkType;
		i networkType2 = i.r;
		try {
			networkType = networkType2;
			NetworkInfo networkInfo = com.alipay.sdk.m.a0.b.a(null, context);
			// Type 0 is the mobile connection type, where the subtype picks the entry; the first i
			// constant whose field a equals the subtype wins.
			if (networkInfo != null && networkInfo.getType() == 0) {
				int subtype = networkInfo.getSubtype();
				networkType = networkType2;
				for (i networkType3 : i.values()) {
					if (networkType3.a == subtype) {
						networkType = networkType3;
						break;
					}
				}
			} else if (networkInfo != null && networkInfo.getType() == 1) {
				// Type 1 is Wi-Fi, which maps straight to i.c without looking at the subtype.
				networkType = i.c;
			}
		} catch (Exception e) {
			networkType = networkType2;
		}
		return networkType;
	}

	/**
	 * Same options as loadImage with ColorResources.color_c5c5c5 as placeholder, error and
	 * fallback, but the result goes to a ResourceReadyCallback built from the view and valueBlock
	 * instead of straight into the view.
	 */
	public static void loadImageWithCallback(AppCompatImageView imageView, String str, Function1<? super Drawable, Unit> valueBlock) {
		CenterCrop sparkleOverlay = new CenterCrop();
		int i = ColorResources.color_c5c5c5;
		BaseRequestOptions options = new RequestOptions()
				.transform(sparkleOverlay).placeholder(i).error(i).fallback(i)
				.autoClone();
		RequestOptions requestOptions = (RequestOptions) options.set(Downsampler.DECODE_FORMAT, DecodeFormat.PREFER_ARGB_8888);
		Intrinsics.checkExpressionValueIsNotNull(requestOptions, "set(...)");
		RequestManager requestManager = Glide.with(imageView);
		if (str == null) {
			str = "";
		}
		requestManager.getClass();
		RequestBuilder requestBuilder = requestManager.as(Drawable.class).load(str).apply(requestOptions);
		requestBuilder.into(new ResourceReadyCallback(imageView, valueBlock, 1));
	}

	/**
	 * Returns the string form of any object; a null obj throws NullPointerException.
	 */
	public Object transform(Object obj) {
		return obj.toString();
	}

	/**
	 * Describes media of unknown duration that cannot be seeked.
	 */
	public SeekMap createTimeline() {
		return new SeekMap.Unseekable(C.TIME_UNSET);
	}

	/**
	 * No sessions or resources are held, so there is nothing to release.
	 */
	@Override
	public void release() {
	}

	@Override
	public MediaCodecAdapter createAdapter(MediaCodecAdapter.Configuration configuration) throws IOException {
		int i = Util.SDK_INT;
		// The asynchronous adapter is only used from API level 31 on
		if (i < 23 || i < 31) {
			return new SynchronousMediaCodecAdapter.Factory().createAdapter(configuration);
		}
		// On API 31 and up the track type is derived from the sample MIME type only to name it in
		// the log line before the asynchronous adapter is forced on.
		int trackType = MimeTypes.getTrackType(configuration.format.sampleMimeType);
		com.google.android.exoplayer2.util.Log.i("DMCodecAdapterFactory",
				"Creating an asynchronous MediaCodec adapter for track type " + Util.getTrackTypeString(trackType));
		return new DefaultMediaCodecAdapterFactory().forceEnableAsynchronous().createAdapter(configuration);
	}

	public Bitmap createBitmap(int i, int i2, Bitmap.Config config) {
		return Bitmap.createBitmap(i, i2, config);
	}

	public void recycleBitmap(Bitmap bitmap) {
		bitmap.recycle();
	}

	/**
	 * Clear content, with no drmInitData, needs no session and gets null; any protected format
	 * gets a session already in the error state with an unsupported-scheme cause, so its playback
	 * fails instead of attempting decryption.
	 */
	@Override
	public DrmSession acquireSession(DrmSessionEventListener.EventDispatcher drmSessionManager, Format trackFormat) {
		if (trackFormat.drmInitData == null) {
			return null;
		}
		return new ErrorStateDrmSession(new DrmSession.DrmSessionException(new UnsupportedDrmException(UnsupportedDrmException.REASON_UNSUPPORTED_SCHEME),
				6001));
	}

	public void log(Level level, String str) {
		System.out.println("[" + level + "] " + str);
	}

	/**
	 * Adds nothing to the digest, so this option's value never changes a Glide cache key.
	 */
	@Override
	public void update(byte[] bArr, Object obj, MessageDigest messageDigest) {
	}

	/**
	 * 0 and 1 are C.CRYPTO_TYPE_NONE and C.CRYPTO_TYPE_UNSUPPORTED, matching acquireSession, which
	 * fails every format carrying DRM init data.
	 */
	@Override
	public int getCryptoType(Format trackFormat) {
		return trackFormat.drmInitData != null ? 1 : 0;
	}

	public Bitmap allocateBitmap(int i, int i2, Bitmap.Config config) {
		return Bitmap.createBitmap(i, i2, config);
	}

	public MediaItem onFormatPrepare(MediaItem mediaEntry, MediaItem.DrmConfiguration drmConfiguration) {
		return mediaEntry;
	}

	/**
	 * -1 is C.LENGTH_UNSET, so the length is reported as unknown for every input.
	 */
	public long getByteSize(ExtractorInput input) {
		return -1L;
	}

	public void onStop() {
	}

	@Override
	public void setPlayer(Looper looper, PlayerId playerId) {
	}

	/**
	 * Ignores its argument and returns the library's default capabilities.
	 */
	public AudioCapabilities getDefaultConfig(AudioCapabilities audioCapabilities) {
		return AudioCapabilities.DEFAULT_AUDIO_CAPABILITIES;
	}

	/**
	 * EMPTY holds nothing to release, so no session is taken ahead of acquireSession.
	 */
	@Override
	public DrmSessionReference preacquireSession(DrmSessionEventListener.EventDispatcher sessionManager, Format trackFormat) {
		return DrmSessionReference.EMPTY;
	}

	public void onError(int error) {
	}

	/**
	 * Every read marks the buffer end of stream and returns -4, C.RESULT_BUFFER_READ, so no sample
	 * is ever delivered; with isReady always true and skipData skipping 0, this acts as an empty
	 * stream.
	 */
	@Override
	public int readData(FormatHolder formatHolder, DecoderInputBuffer buffer, int flags) {
		buffer.setFlags(C.BUFFER_FLAG_END_OF_STREAM);
		return -4;
	}

	/**
	 * Prints the message, then the stack trace of th, to standard output; a null th throws after
	 * the message is printed.
	 */
	public void logError(Level level, String str, Throwable th) {
		System.out.println("[" + level + "] " + str);
		th.printStackTrace(System.out);
	}

	@Override
	public void maybeThrowError() {
	}

	@Override
	public int skipData(long j) {
		return 0;
	}

	public void onStart() {
	}

	public void onResume() {
	}

	public void onSeek(long j) {
	}

	@Override
	public boolean isReady() {
		return true;
	}

	/**
	 * Builds the decoder for the five MIME types supportsFormat accepts; a null or any other type
	 * throws IllegalArgumentException, so callers should check supportsFormat first. Id3Decoder
	 * gets a null frame predicate, so no ID3 frame is filtered out.
	 */
	public MetadataDecoder createDecoder(Format trackFormat) {
		String str = trackFormat.sampleMimeType;
		if (str != null) {
			switch (str) {
				case "application/vnd.dvb.ait": {
					return new AppInfoTableDecoder();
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
		throw new IllegalArgumentException("Attempted to create decoder for unsupported MIME type: " + str);
	}

	/**
	 * Copies requestData into a DataReportRequest, sends it from a new thread through
	 * dataReportService, and waits by polling the static result field c.e; it returns null when no
	 * result is there, otherwise a response built from that result.
	 */
	public com.alipay.sdk.m.k0.c reportData(com.alipay.sdk.m.k0.d requestData) throws InterruptedException {
		DataReportRequest dataReportRequest = new DataReportRequest();
		dataReportRequest.os = requestData.a;
		dataReportRequest.rpcVersion = requestData.j;
		dataReportRequest.bizType = "1";
		dataReportRequest.bizData = new HashMap();
		dataReportRequest.bizData.put("apdid", requestData.b);
		dataReportRequest.bizData.put("apdidToken", requestData.c);
		dataReportRequest.bizData.put("umidToken", requestData.d);
		dataReportRequest.bizData.put("dynamicKey", requestData.e);
		dataReportRequest.deviceData = requestData.f;
		com.alipay.sdk.m.i0.c reportClient = dataReportService;
		com.alipay.sdk.m.k0.c reportResponse = null;
		// Without c no request is sent and no wait happens; the static result field is then read
		// as it stands.
		if (reportClient.c != null) {
			// Cleared before the worker starts so the poll below waits for this request's answer
			// rather than reading an earlier one.
			com.alipay.sdk.m.i0.c.e = null;
			new Thread(() -> reportClient.a(dataReportRequest)).start();
			// Poll every 50 ms, for at most 300 s, until the worker thread publishes a result
			for (int i = 300000; com.alipay.sdk.m.i0.c.e == null && i >= 0; i -= 50) {
				Thread.sleep(50L);
			}
		}
		DataReportResult dataReportResult = com.alipay.sdk.m.i0.c.e;
		com.alipay.sdk.m.k0.c response = new com.alipay.sdk.m.k0.c();
		if (dataReportResult != null) {
			response.a = dataReportResult.success;
			response.b = dataReportResult.resultCode;
			Map<String, String> map = dataReportResult.resultData;
			if (map != null) {
				response.c = map.get("apdid");
				response.d = map.get("apdidToken");
				response.g = map.get("dynamicKey");
				response.h = map.get("timeInterval");
				response.i = map.get("webrtcUrl");
				response.j = "";
				// drmSwitch is read by position: for "1,0" the first character gives e = "1" and
				// the third gives f = "0"; a one- or two-character value sets only e.
				String str = map.get("drmSwitch");
				if (Utils.isNotBlank(str)) {
					if (str.length() > 0) {
						response.e = "" + str.charAt(0);
					}
					if (str.length() >= 3) {
						response.f = "" + str.charAt(2);
					}
				}
				if (map.containsKey("apse_degrade")) {
					response.k = map.get("apse_degrade");
				}
			}
			reportResponse = response;
		}
		return reportResponse;
	}

	/**
	 * Builds one selection per definition slot, leaving null where the definition is null or has
	 * no tracks: tracks {2} gives a fixed selection of track 2, while tracks {0, 1, 3} gives an
	 * adaptive selection that uses bandwidthEstimator to switch among them.
	 */
	public TrackSelection[] createRenderers(ExoTrackSelection.Definition[] definitions, BandwidthMeter bandwidthEstimator) {
		TrackSelection[] selections = new TrackSelection[definitions.length];
		for (int i = 0; i < definitions.length; i++) {
			ExoTrackSelection.Definition definition = definitions[i];
			if (definition != null) {
				int[] trackIndicesForRenderer = definition.tracks;
				if (trackIndicesForRenderer.length != 0) {
					selections[i] = trackIndicesForRenderer.length == 1 ? new FixedTrackSelection(definition.group, trackIndicesForRenderer[0], definition.type)
							: new AdaptiveTrackSelection(definition.group, trackIndicesForRenderer, bandwidthEstimator);
				}
			}
		}
		return selections;
	}

	/**
	 * Only 7 maps to 6; every other value, 6 included, maps to 3.
	 */
	public int getTrackType(int trackType) {
		return trackType == 7 ? 6 : 3;
	}

	/**
	 * Returns true only when a non-blank log, encoded with Utils.gzipBase64, is sent through the b
	 * client of dataReportService and the reply is JSON whose success field is true; a blank log,
	 * a missing client, a send that throws (swallowed below) or a blank reply gives false.
	 */
	public boolean uploadLog(String logString) throws JSONException {
		com.alipay.sdk.m.i0.c dataReportHelper = dataReportService;
		if (!Utils.isBlank(logString) && dataReportHelper.b != null) {
			String logCollectResult = null;
			try {
				logCollectResult = dataReportHelper.b.logCollect(Utils.gzipBase64(logString));
			}
			catch (Throwable th) {
			}
			if (!Utils.isBlank(logCollectResult)) {
				JSONObject jsonObj = new JSONObject(logCollectResult);
				// success must be a Boolean: a missing key throws JSONException and a non-Boolean
				// value throws ClassCastException, both out of this method.
				if (((Boolean) jsonObj.get("success")).booleanValue()) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Accepts exactly the MIME types createDecoder handles; a null MIME type gives false.
	 */
	public boolean supportsFormat(Format trackFormat) {
		String str = trackFormat.sampleMimeType;
		return "application/id3".equals(str) || "application/x-emsg".equals(str) ||
				"application/x-scte35".equals(str) || "application/x-icy".equals(str) ||
				"application/vnd.dvb.ait".equals(str);
	}

	/**
	 * Both argument constructors ignore their argument and build the same stateless helper as the
	 * no-argument one.
	 */
	public AppHelper(int i) {
	}

	public AppHelper(Object obj) {
	}

}
