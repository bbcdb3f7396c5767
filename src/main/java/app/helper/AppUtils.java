/*
 * Holds unrelated static helpers plus instance implementations of several library callback
 * interfaces. Image loaders check an Activity's state before handing a request to Glide. Color
 * helpers do blending and alpha math, and a set of byte helpers does gzip, hex and AES. In the AES
 * pair, encryptHex writes a random salt ahead of the ciphertext and decryptText reads that salt
 * back. Click-id data moves through two SharedPreferences files: loadClickIdInfo reads an external
 * extra once, and saveClickIdByPriority keeps whichever source ranks higher. Reflection lookups
 * are cached in static fields that every caller shares.
 */
package app.helper;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.MediaFormat;
import android.net.Uri;
import android.os.Build;
import android.os.Trace;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bytes.BytesResource;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import com.google.gson.internal.ObjectConstructor;
import com.google.android.material.resources.MaterialAttributes;
import jp.wasabeef.glide.transformations.BlurTransformation;

import com.airbnb.lottie.parser.moshi.JsonReader;
import com.bytedance.ads.convert.BDConvert;
import com.volcengine.tos.TosClientException;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnQueryFilterListener;
import com.prilabex.baselib.R;
import com.prilabex.baselib.utils.CommonUtils;

import common.ClickUtils;
import app.pay2.DeviceHelper;
import finder.BindingViewFinder;
import oaid.IdProvider;
import vendor.HuaweiProvider;
import vendor.LenovoProvider;
import vendor.OppoProvider;
import vendor.SamsungProvider;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;
import org.slf4j.ILoggerFactory;
import org.slf4j.Logger;
import org.slf4j.helpers.NOPLogger;

/**
 * Instances act as the listed interface implementations: a Gson map constructor, an OkHttp
 * callback that only logs, an OAID provider that reads a content provider, a GIF-to-bytes
 * transcoder, a JSON value scaler and an slf4j factory that returns a no-op logger.
 */
public class AppUtils implements IdProvider, ObjectConstructor<Object>, Callback, OnQueryFilterListener, ResourceTranscoder, q3.h0_2, ILoggerFactory {

  /**
   * Cache for findContextClassLoader, filled on its first run so later calls skip the
   * Class.forName lookup.
   */
  public static Class<?> threadClass;
  /**
   * Fallback class cache for findContextClassLoader, used only when Thread has no
   * getContextClassLoader method.
   */
  public static Class<?> selfClass;
  public static volatile boolean initialized;
  public static volatile String cachedValue;
  public static AppUtils instance;
  /**
   * Shared instances built with the no-arg constructor; all three behave alike, because instance
   * methods keep no per-object state.
   */
  public static final AppUtils INSTANCE = new AppUtils();
  /**
   * Shared zero-length arrays that callers can return instead of allocating an empty array each
   * time.
   */
  public static final int[] EMPTY_INT_ARRAY = new int[0];
  public static final long[] EMPTY_LONG_ARRAY = new long[0];
  public static final Object[] EMPTY_OBJECT_ARRAY = new Object[0];
  public static final AppUtils NETWORKS = new AppUtils();
  public static final AppUtils gaapConfig = new AppUtils();

  public AppUtils() {
  }

  public AppUtils(int type) {
  }

  /**
   * Writes the visibility bits straight into View.mViewFlags by reflection, which skips the work
   * setVisibility would do. The field is looked up at most once per process, because the fetched
   * flag is set even when the lookup fails. After a failed lookup every call does nothing.
   * Example: flags 0x1004 with View.GONE (8) become (0x1004 & ~0xC) | 8 = 0x1008.
   */
  public void setViewFlags(int flags, View view) {
    if (!viewFlagsFetched) {
      try {
        viewFlagsField = View.class.getDeclaredField("mViewFlags");
        viewFlagsField.setAccessible(true);
      } catch (NoSuchFieldException fieldException) {
        Log.i("ViewUtilsBase", "fetchViewFlagsField: ");
      }
      viewFlagsFetched = true;
    }

    if (viewFlagsField != null) {
      try {
        int vis = viewFlagsField.getInt(view);
        // Replace the visibility bits (0xC) of the view flags.
        viewFlagsField.setInt(view, (vis & ~0xC) | flags);
      } catch (IllegalAccessException ignore) {
      }
    }
  }

  /**
   * Set once the mViewFlags lookup has been tried, whether or not it succeeded; shared by every
   * instance.
   */
  public static boolean viewFlagsFetched;

  /**
   * The reflected mViewFlags field, or null if the platform has no such field.
   */
  public static Field viewFlagsField;

  /**
   * Rebuilds the stored click-id record from four keys in the click-id preferences file. Keys
   * never written come back as null.
   */
  public static i.a_2 getSavedClickId(Context context) {
    SharedPreferences sp =
        context.getSharedPreferences(
            "sp_name_bd_convert_click_id", Context.MODE_PRIVATE);
    String clickId =
        sp.getString("click_id", null);
    String clickIdSourceStr = sp.getString("click_id_source", null);
    String clickIdNature = sp.getString("click_id_nature", null);
    String humeChannelId = sp.getString("hume_channel_id", null);
    i.b_2 clickIdSource = null;

    // The source is stored as an enum name. An unknown name is printed and the source stays null
    // instead of failing the whole read.
    if (clickIdSourceStr != null) {
      try {
        clickIdSource = i.b_2.valueOf(clickIdSourceStr);
      } catch (IllegalArgumentException e) {

        e.printStackTrace();
      }
    }

    return new i.a_2(clickId, clickIdNature, humeChannelId, clickIdSource);
  }

  /**
   * Inverse of encryptHex. It parses the hex text into bytes, decrypts with a key derived from the
   * passphrase, and returns the plain text. Any failure, such as bad hex, too-short data or a
   * wrong key, is caught and turns into null.
   */
  public static String decryptText(String key, String text) {
    String decrypted = null;
    try {
      byte[] original;

      // Two hex digits per byte, in either letter case. Example: "0A1b" gives {0x0A, 0x1B}. With
      // an odd length the last character is dropped.
      byte[] bytes = new byte[text.length() / 2];
      for (int i = 0; i < bytes.length; i++) {
        bytes[i] = Integer.valueOf(text.substring(i * 2, i * 2 + 2), 16).byteValue();
      }

      // createKeySpec's random salt is not used here: decryptAes rebuilds the key from the salt
      // stored in the first 16 bytes of the data.
      byte[] b = decryptAes(createKeySpec(key), bytes, getDefaultIv());
      if (b != null) {
        original = b;
      } else {

        throw new Exception();
      }

      String origin = new String(original);
      byte[] bts = origin.getBytes();
      boolean isAscii = true;
      // The text is kept only if no byte of its default-charset encoding falls in 0–31 or equals
      // 127. Java bytes are signed, so bytes above 0x7F are negative and pass this test.
      for (byte c : bts) {
        if (((c >= 0) && (c <= 31)) || (c >= 127)) {
          isAscii = false;
          break;
        }
      }

      if (isAscii) {
        decrypted = origin;
      }
    } catch (Exception e) {

    }
    return decrypted;
  }

  /**
   * Decompresses a whole gzip byte array in memory, reading 4 KB at a time. Malformed data or an
   * IOException is rethrown unchanged through sneakyThrow, so callers see no checked exception in
   * the signature.
   */
  public static byte[] gunzip(byte[] data) {
    byte[] ret = null;
    ByteArrayOutputStream bos = null;
    ByteArrayInputStream bis = null;
    GZIPInputStream gis = null;
    try {
      bis = new ByteArrayInputStream(data);
      gis = new GZIPInputStream(bis);
      byte[] buf = new byte[4096];
      int num;
      bos = new ByteArrayOutputStream();
      while ((num = gis.read(buf, 0, buf.length)) != -1) {
        bos.write(buf, 0, num);
      }
      // Closing the streams in finally happens after toByteArray, so a failure while closing
      // cannot lose the result.
      bos.flush();
      ret = bos.toByteArray();
    } catch (Throwable e) {
      throw sneakyThrow(e);
    } finally {
      if (null != bos) {
        try {
          bos.close();
        } catch (Exception ignored) {

        }
      }
      if (null != gis) {
        try {
          gis.close();
        } catch (Exception ignored) {

        }
      }

      if (null != bis) {
        try {
          bis.close();
        } catch (Exception ignored) {

        }
      }
    }
    return ret;
  }

  /**
   * Builds the pay-result string in a fixed layout. Example: (9, "m", "") gives
   * "resultStatus={9};memo={m};result={}".
   */
  public static String formatPayResult(int resultStatus, String memo, String result) {
    return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
  }

  /**
   * android.os.Trace was added in API 18, so older devices skip tracing. Every call must be paired
   * with endTraceSection on the same thread.
   */
  public static void beginTraceSection(String sectionName) {
    if (androidx.media3.common.util.Util.SDK_INT >= 18) {
      Trace.beginSection(sectionName);
    }
  }

  /**
   * Binary search over the first size elements, which must be sorted ascending. A miss returns the
   * bitwise complement of the insertion point. Example: {1,3,5} with key 4 ends with lo = 2 and
   * returns ~2 = -3.
   */
  public static int binarySearchInt(int size, int key, int[] array) {
    int lo = 0;
    int hi = size - 1;
    while (lo <= hi) {
      // The unsigned shift keeps the midpoint correct even when lo + hi overflows int.
      int mid = (lo + hi) >>> 1;
      int midValue = array[mid];
      if (midValue < key) {
        lo = mid + 1;
      } else if (midValue > key) {
        hi = mid - 1;
      } else {
        return mid;
      }
    }
    return ~lo;
  }

  /**
   * Same contract as binarySearchInt, for long values. A negative result r means the key would be
   * inserted at ~r.
   */
  public static int binarySearchLong(long key, int size, long[] array) {
    int lo = 0;
    int hi = size - 1;
    while (lo <= hi) {
      int mid = (lo + hi) >>> 1;
      long midVal = array[mid];
      if (midVal < key) {
        lo = mid + 1;
      } else if (midVal > key) {
        hi = mid - 1;
      } else {
        return mid;
      }
    }
    return ~lo;
  }

  /**
   * Fails on the first null and reports its position. Example: (a, null) throws "at index 1".
   */
  public static void checkNotNullElements(Object... array) {
    int l = array.length;
    for (int i = 0; i < l; i++) {
      if (array[i] == null) {
        throw new NullPointerException("at index " + i);
      }
    }
  }

  /**
   * Scales the color's own alpha by opacity on a 0–255 scale, with integer division. Example:
   * alpha 255 and opacity 128 give 128.
   */
  public static int applyOpacity(int color, int opacity) {
    int alpha = Color.alpha(color);
    int multipliedAlpha = opacity * alpha / 255;
    int modulatedColor = ColorUtils.setAlphaComponent(color, multipliedAlpha);
    return modulatedColor;
  }

  /**
   * toIndex equal to size is allowed, since toIndex is exclusive.
   */
  public static final void checkToIndex(int toIndex, int size) {
    if (toIndex > size) {
      throw new IndexOutOfBoundsException(
          "toIndex (" + toIndex + ") is greater than size (" + size + ").");
    }
  }

  /**
   * Compiled suspend lambdas extend BaseContinuationImpl and can build their own continuation
   * bound to the receiver. Any other Function2 is wrapped in one of two xc types, chosen by
   * whether the completion's context is the empty context.
   */
  public static final Continuation createCoroutine(
      Function2 function2, Object receiver, Continuation completion) {

    if (function2 instanceof BaseContinuationImpl) {
      return ((BaseContinuationImpl) function2).create(receiver, completion);
    } else {
      CoroutineContext context = completion.getContext();
      return context == EmptyCoroutineContext.INSTANCE
          ? new xc.d_2(function2, receiver, completion)
          : new xc.e_2(
              completion, context, function2, receiver);
    }

  }

  /**
   * One-argument form of createCoroutine. It follows the same two steps, with no receiver.
   */
  public static final Continuation createSuspendCoroutine(
      Continuation continuation, Function1 retFunction) {

    if (retFunction instanceof BaseContinuationImpl) {
      return ((BaseContinuationImpl) retFunction).create(continuation);
    } else {
      CoroutineContext context = continuation.getContext();
      return context == EmptyCoroutineContext.INSTANCE
          ? new xc.b_2(continuation, retFunction)
          : new xc.c_2(continuation, context, retFunction);
    }
  }

  /**
   * Closes a resource at the end of a block that may already have failed. With no pending
   * exception, a close error propagates. With one, the close error is attached to it as
   * suppressed, so the original failure is what the caller sees.
   */
  public static final void closeSafely(Closeable closeable, Throwable exception) {
    try {
      if (closeable != null) {
        if (exception == null) {
          closeable.close();
        } else {
          try {
            closeable.close();
          } catch (Throwable suppressed) {
            kotlin.ExceptionsKt.addSuppressed(exception, suppressed);
          }
        }

      }
    } catch (Throwable e) {
      throw sneakyThrow(e);
    }

  }

  /**
   * The formatted string is discarded, so this call has no visible effect.
   */
  public static void logMessage(String str) {
    formatLog("mspl", str);
  }

  /**
   * Treats (width, top) as a point and returns its largest distance to the four corners of the
   * rectangle from (0,0) to (right, bottom). Example: point (0,0) with right 3 and bottom 4 gives
   * 5, the distance to (3,4).
   */
  public static float maxCornerDistance(float width, float top, float right, float bottom) {
    float diagonal = 0f;
    float distance = (float) Math.hypot(diagonal - width, diagonal - top);

    float max = distance;
    distance = (float) Math.hypot(right - width, diagonal - top);

    if (distance > max) {
      max = distance;
    }

    distance = (float) Math.hypot(right - width, bottom - top);

    if (distance > max) {
      max = distance;
    }

    distance = (float) Math.hypot(diagonal - width, bottom - top);

    return distance > max ? distance : max;
  }

  /**
   * Closes the most recent section opened by beginTraceSection, under the same API-18 guard so the
   * calls stay paired.
   */
  public static void endTraceSection() {
    if (androidx.media3.common.util.Util.SDK_INT >= 18) {
      Trace.endSection();
    }
  }

  /**
   * Two nulls count as equal, and a null never equals a non-null.
   */
  public static boolean equalsNullSafe(String first, String second) {
    if (first == null) {
      return second == null;
    } else {
      return first.equals(second);
    }
  }

  /**
   * Before the new span is attached, any span of the same class at exactly this range with
   * SPAN_EXCLUSIVE_EXCLUSIVE flags is removed. Repeated calls therefore do not stack identical
   * spans. Spans with other ranges or flags are left in place.
   */
  public static void replaceSpan(
      SpannableStringBuilder spannableStringBuilder,
      Object span,
      int spanStart,
      int spanEnd) {

    Object[] spans = spannableStringBuilder.getSpans(spanStart, spanEnd, span.getClass());
    for (Object existingSpan : spans) {
      if (spannableStringBuilder.getSpanStart(existingSpan) == spanStart
          && spannableStringBuilder.getSpanEnd(existingSpan) == spanEnd
          && spannableStringBuilder.getSpanFlags(existingSpan) == Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) {
        spannableStringBuilder.removeSpan(existingSpan);
      }
    }
    spannableStringBuilder.setSpan(span, spanStart, spanEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
  }

  /**
   * Interpolates two ARGB colors. The color channels are mixed in linear light, and alpha is mixed
   * directly. Ratios at or beyond 0 or 1 return the end color unchanged. Example: black to white
   * at 0.5 mixes linear 0 and 1 to 0.5, and converting back gives about 0.735 × 255, which rounds
   * to 188 per channel.
   */
  public static int blendColors(int color1, float ratio, int color2) {
    if (color1 == color2) {
      return color1;
    }

    if (ratio <= 0.0F) {
      return color1;
    }

    if (ratio >= 1.0F) {
      return color2;
    }

    // Each channel is normalized to 0–1 and converted from sRGB to linear before mixing, so
    // midpoints are not too dark.
    float color1Alpha = ((color1 >> 24) & 255) / 255.0F;
    float color1Red = srgbToLinear(((color1 >> 16) & 255) / 255.0F);
    float color1Green = srgbToLinear(((color1 >> 8) & 255) / 255.0F);
    float color1Blue = srgbToLinear((color1 & 255) / 255.0F);

    float color2Alpha = ((color2 >> 24) & 255) / 255.0F;
    float color2Red = srgbToLinear(((color2 >> 16) & 255) / 255.0F);
    float color2Green = srgbToLinear(((color2 >> 8) & 255) / 255.0F);
    float color2Blue = srgbToLinear((color2 & 255) / 255.0F);

    float blendedAlpha = (color2Alpha - color1Alpha) * ratio + color1Alpha;
    float blendedRed = (color2Red - color1Red) * ratio + color1Red;
    float blendedGreen = (color2Green - color1Green) * ratio + color1Green;
    float blendedBlue = (color2Blue - color1Blue) * ratio + color1Blue;

    blendedRed = linearToSrgb(blendedRed) * 255.0F;
    blendedGreen = linearToSrgb(blendedGreen) * 255.0F;
    blendedBlue = linearToSrgb(blendedBlue) * 255.0F;
    int blendedColor = 0;
    // Channels are packed back as ARGB. An alpha of 255 shifted left by 24 sets the sign bit,
    // which is the normal int form of an opaque color.
    blendedColor |= Math.round(blendedAlpha * 255.0F) << 24;
    blendedColor |= Math.round(blendedRed) << 16;
    blendedColor |= Math.round(blendedGreen) << 8;
    blendedColor |= Math.round(blendedBlue);
    return blendedColor;
  }

  /**
   * sRGB decoding curve: a linear segment at or below 0.04045, and a power of 2.4 above it.
   */
  public static float srgbToLinear(float color) {
    if (color <= 0.04045F) {
      color /= 12.92F;
    } else {
      color = (float) Math.pow((color + 0.055F) / 1.055F, 2.4F);
    }
    return color;
  }

  /**
   * Only null or zero length counts as empty; whitespace does not (see isBlank).
   */
  public static boolean isNullOrEmpty(String string) {
    return string == null || string.length() == 0;
  }

  /**
   * Inverse of srgbToLinear. It is linear at or below 0.0031308, and applies a 1/2.4 power with
   * offset above it.
   */
  public static float linearToSrgb(float color) {
    if (color <= 0.0031308F) {
      color = color * 12.92F;
    } else {
      color = (float) (Math.pow(color, 1 / 2.4F) * 1.055F - 0.055F);
    }
    return color;
  }

  public static boolean isNotEmpty(String string) {
    return string != null && string.length() > 0;
  }

  /**
   * Scales the content color's alpha by opacity and composites it over the backdrop. Example:
   * alpha 200 at opacity 0.5 becomes 100 before compositing.
   */
  public static int applyAlpha(int backdrop, float opacity, int contentColor) {
    int modulatedContentColor =
        ColorUtils.setAlphaComponent(
            contentColor, Math.round(opacity * Color.alpha(contentColor)));
    int resultColor = ColorUtils.compositeColors(modulatedContentColor, backdrop);
    return resultColor;
  }

  /**
   * Returns early for an Activity that CommonUtils reports as unusable, since Glide.with rejects a
   * destroyed Activity. The image is blurred, and RESOURCE caching stores the transformed result
   * on disk, not the source.
   */
  public static void loadImage(Context context, ImageView imageView, String url, int placeholder) {
    if (context instanceof Activity) {
      Activity activity = (Activity) context;
      if (CommonUtils.isActivityUnusable(activity)) {
        return;
      }
    }
    com.bumptech.glide.RequestBuilder<Drawable> request = Glide.with(context).load(url);
    BlurTransformation transformation = new BlurTransformation();
    request.apply(new com.bumptech.glide.request.RequestOptions().transform(transformation))
        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
        .placeholder(placeholder)
        .into(imageView);
  }

  public void clearState() {

  }

  /**
   * useCache picks between caching both source and result on disk (ALL) and no disk caching at
   * all. The memory cache is used either way.
   */
  public static void loadImageWithCache(
      Context context, ImageView imageView, Object model, boolean useCache) {
    if (context instanceof Activity) {
      Activity activity = (Activity) context;
      if (CommonUtils.isActivityUnusable(activity)) {
        return;
      }
    }
    DiskCacheStrategy strategy = useCache ? DiskCacheStrategy.ALL : DiskCacheStrategy.NONE;
    Glide.with(context).load(model)
        .optionalCenterCrop()
        .diskCacheStrategy(strategy).into(imageView);
  }

  /**
   * Keeps the characters at indexes 0, 4, 8 and so on of a fixed string. Example: "abcdefgh" would
   * give "ae".
   */
  public static String buildSampledString() {
    String result = new String();
    String infoMessage =
        "idnjfhncnsfuobcnt847y929o449u474w7j3h22aoddc98euk#%&&)*&^%#";
    for (int i = 0; i < infoMessage.length(); i += 4) {
      result += infoMessage.charAt(i);
    }
    return result;
  }

  /**
   * CenterCrop runs before RoundedCorners, so the corners are cut on the cropped bitmap that fills
   * the view. Nothing is cached on disk, and a fixed color resource shows while loading.
   */
  public static void loadRoundedImage(
      Context context, ImageView imageView, String url, int cornerRadius) {
    if (context instanceof Activity) {
      Activity activity = (Activity) context;
      if (CommonUtils.isActivityUnusable(activity)) {
        return;
      }
    }
    DiskCacheStrategy strategy = DiskCacheStrategy.NONE;
    Glide.with(context).load(url)
        .transform(new CenterCrop(), new RoundedCorners(cornerRadius))
        .placeholder(R.color.color_797D77)
        .diskCacheStrategy(strategy)
        .into(imageView);
  }

  /**
   * Crops and rounds the corners, with the radius truncated to int (8.7 becomes 8). No blur
   * transformation is applied.
   */
  public static void loadImageWithBlur(
      Context context, ImageView imageView, String url, float cornerRadius, int defaultImage) {
    if (context instanceof Activity) {
      Activity activity = (Activity) context;
      if (CommonUtils.isActivityUnusable(activity)) {
        return;
      }
    }
    Glide.with(context).load(url)
        .placeholder(defaultImage)
        .transform(new CenterCrop(), new RoundedCorners((int) cornerRadius))
        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
        .into(imageView);
  }

  public static void loadImageSimple(Context context, ImageView imageView, Object model) {
    if (context instanceof Activity) {
      Activity activity = (Activity) context;
      if (CommonUtils.isActivityUnusable(activity)) {
        return;
      }
    }
    Glide.with(context).load(model)
        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
        .into(imageView);
  }

  /**
   * Checks isActivityFinished instead of isActivityUnusable before loading.
   */
  public static void loadImageByUrl(Context context, String imageUrl, ImageView imageView) {
    if (context instanceof Activity) {
      Activity activity = (Activity) context;
      if (CommonUtils.isActivityFinished(activity)) {
        return;
      }
    }
    Glide.with(context).load(imageUrl)
        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
        .into(imageView);
  }

  /**
   * With useCache false, both the memory cache and the disk cache are skipped, so every call
   * fetches again.
   */
  public static void loadImageWithFlag(
      Context context, ImageView imageView, String imageUrl, boolean useCache) {
    if (context instanceof Activity) {
      Activity activity = (Activity) context;
      if (CommonUtils.isActivityFinished(activity)) {
        return;
      }
    }
    DiskCacheStrategy strategy = useCache ? DiskCacheStrategy.ALL : DiskCacheStrategy.NONE;
    Glide.with(context)
        .load(imageUrl)
        .skipMemoryCache(!useCache)
        .diskCacheStrategy(strategy)
        .into(imageView);
  }



  /**
   * Fits the image inside the view without cropping, when the view's scale type permits it.
   */
  public static void loadImageOriginal(Context context, ImageView imageView, Object model) {
    if (context instanceof Activity) {
      Activity activity = (Activity) context;
      if (CommonUtils.isActivityUnusable(activity)) {
        return;
      }
    }
    Glide.with(context).load(model)
        .optionalFitCenter()
        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
        .into(imageView);
  }

  /**
   * Both branches give the same "[tag][msg]" shape. A null message becomes empty, so ("mspl",
   * null) gives "[mspl][]". The q4 check only chooses between String.format and concatenation.
   */
  public static String formatLog(String tag, String msg) {
    if (msg == null) msg = "";
    if (q4.b_2.j().h(null)) {
      return String.format("[%s][%s]", tag, msg);
    }
    return "[" + tag + "][" + msg + "]";
  }

  /**
   * Reads a platform system property through the hidden SystemProperties.get by reflection. Any
   * failure yields "", so callers cannot tell a failed read from an unset property.
   */
  public static String getSystemProperty(String name) {
    String prop = "";
    try {
      Class<?> clz = Class.forName("android.os.SystemProperties");
      Method getMethod = clz.getDeclaredMethod("get", String.class);
      prop = (String) getMethod.invoke(null, name);
    } catch (Throwable ignored) {
    }
    return prop;
  }


  /**
   * Applies only rounded corners, with the radius truncated to int.
   */
  public static void loadBlurredImage(
      Context context, ImageView imageView, Comparable model, float radius) {
    if (context instanceof Activity) {
      Activity activity = (Activity) context;
      if (CommonUtils.isActivityUnusable(activity)) {
        return;
      }
    }
    Glide.with(context).load(model)
        .transform(new RoundedCorners((int) radius))
        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
        .into(imageView);
  }

  /**
   * A null map or a missing key gives "". A present value must be a String or the cast throws.
   */
  public static String getOrEmpty(String key, Map map) {
    if (map == null) {
      return "";
    }
    String value = (String) map.get(key);
    return value == null ? "" : value;
  }

  /**
   * Gives Gson a sorted, thread-safe map to fill. ConcurrentSkipListMap refuses null keys and
   * values and needs keys that are Comparable.
   */
  @Override
  public Object construct() {
    return new ConcurrentSkipListMap<>();
  }

  public static boolean isNotBlank(String string) {
    return !isBlank(string);
  }

  /**
   * True for null, empty, or only whitespace as judged by Character.isWhitespace, so "  \t" is
   * blank.
   */
  public static boolean isBlank(String string) {
    if (string == null) {
      return true;
    }

    int stringLength = string.length();

    if (stringLength == 0) {
      return true;
    }

    for (int index = 0; index < stringLength; index++) {
      if (!Character.isWhitespace(string.charAt(index))) {
        return false;
      }
    }
    return true;
  }

  public static boolean equalsSafe(String first, String second) {
    if (first == null) {
      return second == null;
    } else {
      return first.equals(second);
    }
  }

  public static void logStackTrace(Throwable e) {
    dumpStackTrace(e);
  }

  /**
   * The stack trace is rendered to a string, but the string is not used. Any error while rendering
   * it is ignored.
   */
  public static void dumpStackTrace(Throwable e) {
    try {
      StringWriter writer = new StringWriter();
      e.printStackTrace(new PrintWriter(writer));
      writer.toString();
    } catch (Throwable ignored) {
    }
  }

  public static void setIntegerIfSet(MediaFormat format, String key, int value) {
    // -1 marks an unset value.
    if (value != -1) {
      format.setInteger(key, value);
    }
  }

  /**
   * Adds the byte arrays to the format in list order under keys csd-0, csd-1 and so on. Each
   * element must be a byte[]. ByteBuffer.wrap shares the array, so the list's arrays should not
   * change afterwards.
   */
  public static void setCsdBuffers(MediaFormat mediaFormat, List csdBuffers) {
    for (int i = 0; i < csdBuffers.size(); i++) {
      mediaFormat.setByteBuffer("csd-" + i, ByteBuffer.wrap((byte[]) csdBuffers.get(i)));
    }
  }

  /**
   * Passes CANCELED's c() value to l4.b_2.a, then formats the returned entry's c() as resultStatus
   * and b() as memo, with an empty result.
   */
  public static String getCanceledResult() {
    l4.b_2 payResultCode = l4.b_2.a(l4.b_2.CANCELED.c());
    return AppUtils
        .formatPayResult(payResultCode.c(), payResultCode.b(), "");
  }



  /**
   * Compresses a whole byte array in memory. finish() must run before toByteArray, or the gzip
   * trailer would be missing from the output.
   */
  public static byte[] gzip(byte[] data) {
    byte[] ret = null;
    GZIPOutputStream gos = null;
    ByteArrayOutputStream bos = null;
    ByteArrayInputStream bis = null;
    try {
      bis = new ByteArrayInputStream(data);
      bos = new ByteArrayOutputStream();
      gos = new GZIPOutputStream(bos);

      byte[] buf = new byte[4096];
      int num;
      while ((num = bis.read(buf)) != -1) {
        gos.write(buf, 0, num);
      }
      gos.flush();
      gos.finish();
      ret = bos.toByteArray();
    } catch (Throwable e) {
      throw sneakyThrow(e);
    } finally {
      // Closing bos before gos does no harm, because closing a ByteArrayOutputStream has no
      // effect.
      if (null != bis) {
        try {
          bis.close();
        } catch (Exception ignored) {
        }
      }
      if (null != bos) {
        try {
          bos.close();
        } catch (Exception ignored) {
        }
      }
      if (null != gos) {
        try {
          gos.close();
        } catch (Exception ignored) {
        }
      }
    }
    return ret;
  }

  /**
   * Creates the implementation chosen by resolveProviderClass with its no-arg constructor. Every
   * failure, including a class that is not a subtype, becomes an IllegalArgumentException that
   * names the interface and keeps the cause.
   */
  public static Object createProvider(Class<?> cls) {
    try {
      return cls.cast(resolveProviderClass(cls).newInstance());
    } catch (Exception excp) {
      IllegalArgumentException iae =
          new IllegalArgumentException(
              new StringBuilder("Provider ")
                  .append(cls.getName())
                  .append(" could not be instantiated: ")
                  .append(excp)
                  .toString());

      iae.initCause(excp);
      throw iae;
    }

  }

  /**
   * Picks the implementation class in this order: a system property named after the interface,
   * then the first line of META-INF/services/<interface name>, then the interface class itself. If
   * a name was found but cannot be loaded, an IllegalArgumentException is thrown instead of
   * falling back.
   */
  public static Class<?> resolveProviderClass(Class<?> cls) {
    ClassLoader cl = Thread.currentThread().getContextClassLoader();
    String cn = null;
    String name = cls.getName();
    try {
      // A SecurityException here only skips this step; the services file is still tried.
      String prop = System.getProperty(name);
      if (prop != null) {
        cn = prop;
      }
    } catch (SecurityException ignored) {
    }
    if (cn == null) {
      String providerFile = "META-INF/services/" + name;
      InputStream is = null;
      try {
        ClassLoader l = Thread.currentThread().getContextClassLoader();
        if (l == null) {
          is = ClassLoader.getSystemResourceAsStream(providerFile);
        } else {
          is = l.getResourceAsStream(providerFile);
        }
        if (is != null) {
          BufferedReader br = new BufferedReader(new InputStreamReader(is, "UTF-8"));
          // This should be in the form org.a.b.MyProvider, ignore rest of the line.
          String line = br.readLine();
          br.close();
          if (line != null) {
            line = line.trim();
            if (line.length() != 0) {
              // use white space or '#' as a delimiter
              cn = line.split("\\s|#")[0];
            }
          }
        }
      } catch (Exception ignored) {
      }
    }
    Class<?> klass = cls;
    if (cn != null) {
      try {
        // Uses the context class loader captured at the start, or Class.forName when there is
        // none.
        if (cl == null) {
          klass = Class.forName(cn);
        } else {
          klass = cl.loadClass(cn);
        }
      } catch (ClassNotFoundException cnfe) {
        IllegalArgumentException iae =
            new IllegalArgumentException("Provider " + cn + " not found");
        iae.initCause(cnfe);
        throw iae;
      }
    }
    return klass;
  }

  /**
   * True for primitives, String, the boxed wrapper types and Void. Arrays and every other class
   * give false.
   */
  public static boolean isSimpleType(Class<?> clazz) {

    if (clazz.isPrimitive()) {
      return true;
    }

    if (clazz.equals(String.class)) {
      return true;
    }

    if (clazz.equals(Integer.class)) {
      return true;
    }

    if (clazz.equals(Long.class)) {
      return true;
    }

    if (clazz.equals(Double.class)) {
      return true;
    }

    if (clazz.equals(Float.class)) {
      return true;
    }

    if (clazz.equals(Boolean.class)) {
      return true;
    }

    if (clazz.equals(Short.class)) {
      return true;
    }

    if (clazz.equals(Character.class)) {
      return true;
    }

    if (clazz.equals(Byte.class)) {
      return true;
    }

    if (clazz.equals(Void.class)) {
      return true;
    }

    return false;
  }

  /**
   * A parameterized type resolves to its raw class, so List<String> gives List. Type variables,
   * wildcards and generic arrays throw.
   */
  public static Class<?> getRawClass(Type type) {
    if (type instanceof Class<?>) {
      return (Class<?>) type;
    } else if (type instanceof ParameterizedType) {
      return getRawClass(((ParameterizedType) type).getRawType());
    } else {
      throw new IllegalArgumentException("TODO");
    }
  }

  /**
   * Output is Base64, with no line breaks, of a 4-byte little-endian length followed by the gzip
   * of the UTF-8 bytes. The prefix counts UTF-16 chars, not bytes, so "abc" starts with 03 00 00
   * 00. Any failure returns "".
   */
  public static String gzipBase64(String content) {
    try {
      byte[] length = ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(content.length()).array();
      final ByteArrayOutputStream out = new ByteArrayOutputStream(content.length());
      final GZIPOutputStream gzip = new GZIPOutputStream(out);
      gzip.write(content.getBytes("UTF-8"));
      gzip.close();
      out.close();

      final byte[] compressed = new byte[out.toByteArray().length+4];
      System.arraycopy(length, 0, compressed, 0, length.length);
      System.arraycopy(out.toByteArray(), 0, compressed, length.length, out.toByteArray().length);
      return Base64.encodeToString(compressed, Base64.NO_WRAP);
    } catch (Exception e) {
    }
    return "";
  }

  /**
   * 从系统hume 获取渠道信息
   */
  public static i.a_2 loadClickIdInfo(Context context) {
    // has_read lives in a separate preferences file from the click-id values. Once it is true,
    // only the saved record is returned.
    final String SP_HAS_READ = "has_read";
    SharedPreferences hasReadSp =
        context
            .getSharedPreferences("sp_name_bd_convert_hume_sdk", Context.MODE_PRIVATE);
    boolean hasRead = hasReadSp.getBoolean(SP_HAS_READ, false);
    if (hasRead) {
      return getSavedClickId(context);
    }

    try {
      // If the extra is non-empty JSON, a record with source APK is saved by priority and returned
      // without setting has_read, so the extra is read again on the next call. Missing keys become
      // "" through optString.
      String humeSdkExtra = androidx.activity.x_2.e(context);
      String extra = humeSdkExtra.trim();

      if (!TextUtils.isEmpty(extra)) {
        JSONObject extraJson = new JSONObject(extra);
        String clickId = extraJson.optString("click_id");
        String clickidNature = extraJson.optString("click_id_nature");
        String humeChannelId = extraJson.optString("hume_channel_id");
        i.a_2 humeClickIdInfo =
            new i.a_2(clickId, clickidNature, humeChannelId, i.b_2.APK);
        saveClickIdByPriority(context, humeClickIdInfo);
        return humeClickIdInfo;
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }

    // Reached for an empty extra or invalid JSON. It marks the extra as read so later calls go
    // straight to the saved record.
    hasReadSp.edit().putBoolean(SP_HAS_READ, true).apply();
    return getSavedClickId(context);
  }

  /**
   * Stores the record only if it outranks the stored one: a lower enum ordinal wins. Example: a
   * stored source with ordinal 1 blocks a new one with ordinal 2 and also one with the same
   * source, but a new ordinal 0 replaces it. With no stored source, or an unknown one, the record
   * is always saved.
   */
  public static void saveClickIdByPriority(
      Context context,
      i.a_2 clickIdInfo) {
    final String SP_NAME = "sp_name_bd_convert_click_id";

    SharedPreferences sp = context.getSharedPreferences(SP_NAME, 0);
    String oldClickIdSourceStr = sp.getString("click_id_source", null);
    i.b_2 oldClickIdSource = null;
    if (oldClickIdSourceStr != null) {
      try {
        oldClickIdSource = i.b_2.valueOf(oldClickIdSourceStr);
      } catch (IllegalArgumentException e) {
        e.printStackTrace();
      }
    }

    boolean ignore = false;
    if (oldClickIdSource != null) {
      ignore = oldClickIdSource.ordinal() <= clickIdInfo.d.ordinal();
    }

    String msg = "saveByPriority: ignore:" + ignore
        + " old:" + oldClickIdSourceStr + " new:" + clickIdInfo.d;
    // Logs only when BDConvert's config enables logging. The decision above is the same either
    // way.
    if (BDConvert.INSTANCE.getConfig().getEnableLog()) {
      Log.d("Convert:ClickIdSPUtil", msg);
    }
    if (!ignore) {
      i.b_2 source = clickIdInfo.d;
      // All four keys are written in one apply(), so a reader never sees half of an update.
      sp.edit().putString("click_id", clickIdInfo.a)
          .putString("click_id_source", source != null ? source.name() : null)
          .putString("click_id_nature", clickIdInfo.b)
          .putString("hume_channel_id", clickIdInfo.c).apply();
    }
  }


  /**
   * Returns the current thread's context class loader, which may be null, by calling
   * Thread.getContextClassLoader reflectively. If that method cannot be found, it falls back to
   * this class's loader. Both looked-up classes are cached in static fields.
   */
  public static ClassLoader findContextClassLoader() {
    ClassLoader loader;
    Method method = null;
    try {
      Class<?> t = threadClass;
      if (t == null) {
        try {
          t = Class.forName("java.lang.Thread");
        } catch (ClassNotFoundException e) {
          throw new NoClassDefFoundError(e.getMessage());
        }
        threadClass = t;
      }
      method = t.getMethod("getContextClassLoader");
    } catch (NoSuchMethodException e) {
      // ignore
    }

    if (method != null) {
      try {
        // Reflection failures become UnknownError rather than a checked exception.
        loader = (ClassLoader) method.invoke(Thread.currentThread());
      } catch (IllegalAccessException e) {
        throw new UnknownError(e.getMessage());
      } catch (InvocationTargetException e) {
        throw new UnknownError(e.getMessage());
      }
    } else {
      Class<?> c = selfClass;

      if (c == null) {
        c = AppUtils.class;
        selfClass = AppUtils.class;
      }

      loader = c.getClassLoader();
    }
    return loader;
  }

  /**
   * Resolves an attribute through x8.b_2.c, keyed by the view's class name. A nonzero resourceId
   * is resolved as a color resource, and otherwise the raw data is taken as the color itself.
   */
  public static int getThemeColor(int resourceDir, View view) {
    Context context = view.getContext();
    TypedValue emptyValue =
        x8.b_2.c(
            view.getContext(), resourceDir, view.getClass().getCanonicalName());
    int colorRes = emptyValue.resourceId;
    int color = colorRes != 0 ? ContextCompat.getColor(context, colorRes) : emptyValue.data;
    return color;
  }

  public static int getThemeColor(Context context, int dir, int defaultColorValueAt) {
    return getThemeColorOrDefault(context, dir, defaultColorValueAt);
  }

  /**
   * A null from MaterialAttributes.resolve means the theme lacks the attribute, and the default is
   * returned.
   */
  public static int getThemeColorOrDefault(Context context, int dir, int defaultColorValueAt) {
    Integer index = null;
    TypedValue emptyValue = MaterialAttributes.resolve(context, dir);

    if (emptyValue != null) {
      int colorRes = emptyValue.resourceId;
      int color = colorRes != 0 ? ContextCompat.getColor(context, colorRes) : emptyValue.data;
      index = Integer.valueOf(color);
    }
    return index != null ? index.intValue() : defaultColorValueAt;
  }

  /**
   * For compiled continuations, returns the version wrapped by the context's interceptor, such as
   * a dispatcher. Other continuations, or a null result, give the input back unchanged.
   */
  public static final Continuation intercepted(Continuation intercepted) {
    ContinuationImpl continuationImpl = (intercepted instanceof ContinuationImpl ? ((ContinuationImpl) intercepted) : null);

    if (continuationImpl != null) {
      Continuation res = continuationImpl.intercepted();
      if (res != null) {
        return res;
      }
    }
    return intercepted;
  }

  /**
   * Blank input gives null. Otherwise it returns 40 lowercase hex characters, two per digest byte;
   * %02x on a byte prints its 8-bit value, so -1 prints "ff".
   */
  public static String sha1Hex(String content) {
    try {
      if (isBlank(content)) {
        return null;
      }
      MessageDigest sha1 = MessageDigest.getInstance("SHA-1");
      sha1.update(content.getBytes("UTF-8"));
      byte[] passDigest = sha1.digest();
      StringBuilder buffer = new StringBuilder();
      for (int i = 0; i < passDigest.length; ++i) {
        buffer.append(String.format("%02x", passDigest[i]));
      }
      return buffer.toString();
    } catch (Exception ignored) {
    }
    return null;
  }

  /**
   * Output is uppercase hex of a 16-byte salt followed by the AES ciphertext, which is the layout
   * decryptText expects. Any exception gives null.
   */
  public static String encryptHex(String key, String text) {
    try {
      byte[] encrypted = encryptAes(createKeySpec(key), text.getBytes(), getDefaultIv());
      if (encrypted == null) {
        return "";
      }
      StringBuffer hexBuffer = new StringBuffer(encrypted.length * 2);
      for (int i = 0; i < encrypted.length; i++) {
        hexBuffer.append("0123456789ABCDEF".charAt((encrypted[i] & 0xF0) >> 4));
        hexBuffer.append("0123456789ABCDEF".charAt(encrypted[i] & 0x0F));
      }
      return hexBuffer.toString();
    } catch (Exception e) {
    }
    return null;
  }

  /**
   * Scans for the first ASCII capital, then copies the string once and flips bit 0x20 on every
   * capital from there to the end. Example: "aBC" becomes "abc". Strings without capitals come
   * back as the same instance.
   */
  public static String getLowerAscii(String value) {
    int strLength = value.length();
    for (int index = 0; index < strLength; index++) {
      char c = value.charAt(index);
      if (c < 'A' || c > 'Z') {
        continue;
      }
      char[] newArray = value.toCharArray();
      // The inner loop leaves index at strLength, so the outer loop ends after a single conversion
      // pass.
      for (; index < strLength; index++) {
        c = newArray[index];
        if (c >= 'A' && c <= 'Z') {
          newArray[index] = (char) (c ^ 0x20);
        }
      }
      value = String.valueOf(newArray);
    }
    return value;
  }

  /**
   * Mirror of getLowerAscii for ASCII lowercase. Example: "Ab" becomes "AB". Characters outside
   * a–z are kept as they are.
   */
  public static String getUpperAscii(String value) {
    int strLength = value.length();
    for (int index = 0; index < strLength; index++) {
      char c = value.charAt(index);
      if (c < 'a' || c > 'z') {
        continue;
      }
      char[] newArray = value.toCharArray();
      for (; index < strLength; index++) {
        c = newArray[index];
        if (c >= 'a' && c <= 'z') {
          newArray[index] = (char) (c ^ 0x20);
        }
      }
      value = String.valueOf(newArray);
    }
    return value;
  }

  /**
   * Loads a class whose name is Base64-decoded at run time, creates it reflectively, and uses its
   * nextBytes to fill a fresh 16-byte salt. The salt goes into a spec with 10 iterations and a
   * 128-bit key length, so each call gives a different salt.
   */
  public static PBEKeySpec createKeySpec(String passPhrase) {
    try {
      Class<?> loadedClass = Class.forName(new String(ClickUtils.decodeBase64("amF2YS5zZWN1cml0eS5TZWN1cmVSYW5kb20=")));
      Object loadedInstance = loadedClass.newInstance();
      byte[] salt = new byte[16];
      Method nextBytes = loadedClass.getMethod("nextBytes", salt.getClass());
      nextBytes.setAccessible(true);
      nextBytes.invoke(loadedInstance, salt);
      return new PBEKeySpec(passPhrase.toCharArray(), salt, 10, 128);
    } catch (Throwable ex) {
      throw sneakyThrow(ex);
    }
  }

  /**
   * Builds Base64 text from every second character of the constant and decodes it. AES-CBC needs
   * this IV to be 16 bytes. The same IV is used for encryption and decryption.
   */
  public static byte[] getDefaultIv() {
    try {
      String base64 = "";
      String str = "AsAgAtA5A6AdAgABABACADAfAsAdAfAsAgAaAgA3A5A6=8=0";
      for (int i = 0; i < str.length(); i += 2) {
        base64 += str.charAt(i);
      }
      byte[] decoded = ClickUtils.decodeBase64(base64);
      return decoded;
    } catch (Exception e) {
      e.printStackTrace();
    }
    return null;
  }

  /**
   * Expects the first 16 bytes of data to be the salt and the rest to be ciphertext. Data of 16
   * bytes or fewer returns null. Only the password is taken from cipherSpec, and the key is
   * derived with PBKDF2-HMAC-SHA1 (10 iterations, 128 bits) using the stored salt. A wrong key
   * usually fails on padding and is rethrown.
   */
  public static byte[] decryptAes(PBEKeySpec cipherSpec,
      byte[] data, byte[] ivSpec) {
    try {
      if (data.length <= 16) {
        return null;
      }
      byte[] salt = Arrays.copyOf(data, 16);
      PBEKeySpec sa = new PBEKeySpec(cipherSpec.getPassword(), salt, 10, 128);
      SecretKeyFactory factory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1");
      byte[] key = factory.generateSecret(sa).getEncoded();
      SecretKeySpec keySpec = new SecretKeySpec(key, "AES");
      Cipher decrypt = Cipher.getInstance("AES/CBC/PKCS5Padding");
      decrypt.init(Cipher.DECRYPT_MODE,
          keySpec, new IvParameterSpec(ivSpec));
      return decrypt.doFinal(data, 16, data.length - 16);
    } catch (Throwable e) {
      throw sneakyThrow(e);
    }

  }

  /**
   * Derives the key from the spec's own salt and writes that salt first, then the ciphertext, into
   * a buffer sized exactly as salt length plus getOutputSize. The layout therefore matches what
   * decryptAes reads.
   */
  public static byte[] encryptAes(PBEKeySpec cipherSpec,
      byte[] data, byte[] ivSpec) {
    try {
      SecretKeyFactory factory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1");
      byte[] key = factory.generateSecret(cipherSpec).getEncoded();
      SecretKeySpec keySpec = new SecretKeySpec(key, "AES");
      Cipher encrypt = Cipher.getInstance("AES/CBC/PKCS5Padding");
      encrypt.init(Cipher.ENCRYPT_MODE, keySpec, new IvParameterSpec(ivSpec));
      byte[] salt = cipherSpec.getSalt();
      int length = encrypt.getOutputSize(data.length) + salt.length;
      ByteBuffer buffer = ByteBuffer.allocate(length);
      buffer.put(salt);
      encrypt.doFinal(ByteBuffer.wrap(data), buffer);
      return buffer.array();
    } catch (Throwable e) {
      throw sneakyThrow(e);
    }
  }

  /**
   * Same result as sha1Hex: null for blank input, otherwise 40 lowercase hex characters.
   */
  public static String sha1Hash(String content) {
    try {
      if (isBlank(content)) {
        return null;
      }

      MessageDigest sha1 = MessageDigest.getInstance("SHA-1");
      sha1.update(content.getBytes("UTF-8"));
      byte[] passDigest = sha1.digest();
      StringBuilder buffer = new StringBuilder();
      for (int i = 0; i < passDigest.length; ++i) {
        buffer.append(String.format("%02x", passDigest[i]));
      }
      return buffer.toString();
    } catch (Exception ignored) {

    }
    return null;
  }

  /**
   * Parses inputs under 500 chars with the BigDecimal constructor. Longer inputs go through
   * parseDecimalChars in chunks of about a tenth of the length, so a 600-char input uses a chunk
   * limit of 60. Errors become a NumberFormatException that quotes at most the first 1000 chars.
   */
  public static BigDecimal parseBigDecimal(String in) {
    char[] inChars = in.toCharArray();
    int len = inChars.length;
    try {
      if (len < 500) {
        return new BigDecimal(inChars, 0, len);
      }

      return parseDecimalChars(inChars, len, len / 10);
    } catch (ArithmeticException | NumberFormatException e) {
      String desc = e.getMessage();
      if (desc == null) {
        desc = "Not a valid number representation";
      }
      String valueToReport;
      if (len <= 1000) {
        valueToReport = new String(inChars, 0, len);
      } else {
        valueToReport = new String(Arrays.copyOfRange(inChars, 0, 1000))
            + "(truncated, full length is " + inChars.length + " chars)";
      }
      throw new NumberFormatException("Value \"" + valueToReport
          + "\" can not be represented as `java.math.BigDecimal`, reason: " + desc);
    }

  }

  /**
   * One scan records the sign, the decimal point and the exponent marker, counting fraction digits
   * as the scale. The mantissa is then parsed in two parts, each shifted by the exponent. Example:
   * "12.34e1" has scale 2 − 1 = 1; "12" shifted by 1 gives 120, "34" shifted by 1 − 2 gives 3.4,
   * and the sum is 123.4.
   */
  public static BigDecimal parseDecimalChars(char[] sChars, int sLen, int maxSize) {
    int offset = 0;

    boolean neg = false;
    boolean signSeen = false;
    boolean expSignSeen = false;
    int scale = 0;
    int expIndex = -1;
    int decPointIndex = -1;

    for (int i = offset, end = offset + sLen; i < end; i++) {
      char c = sChars[i];
      if (c == '.') {
        if (decPointIndex >= 0) {
          throw new NumberFormatException("Multiple decimal points");
        }
        decPointIndex = i;
      } else if (c == '-') {
        if (expIndex >= 0) {
          if (expSignSeen) {
            throw new NumberFormatException("Multiple signs in exponent");
          } else {
            expSignSeen = true;
          }
        } else if (signSeen) {
          throw new NumberFormatException("Multiple signs in number");
        } else {
          neg = true;
          signSeen = true;
          // A leading sign moves the start of the digits past itself. offset changes nowhere else.
          offset = i + 1;
        }
      } else if (c == '+') {
        if (expIndex >= 0) {
          if (expSignSeen) {
            throw new NumberFormatException("Multiple signs in exponent");
          } else {
            expSignSeen = true;
          }
        } else if (signSeen) {
          throw new NumberFormatException("Multiple signs in number");
        } else {
          signSeen = true;
          offset = i + 1;
        }
      } else if (c == 'e' || c == 'E') {
        if (expIndex >= 0) {
          throw new NumberFormatException("Multiple exponent markers");
        }
        expIndex = i;
      } else if (decPointIndex >= 0 && expIndex == -1) {
        // Only digits after the point and before any exponent count toward the scale.
        scale++;
      }
    }

    int exponent = 0;
    int expDigitsLength = 0;
    if (expIndex >= 0) {

      String exponentString =
          new String(sChars, expIndex + 1, sLen - expIndex - 1
          );
      // The exponent text may carry its own sign, and Integer.parseInt accepts that. Subtracting
      // it from the scale is done in long, so an overflow is reported instead of wrapping.
      exponent = Integer.parseInt(exponentString);
      long longExp = exponent;
      longExp = ((long) scale) - longExp;
      if (longExp > Integer.MAX_VALUE || longExp < Integer.MIN_VALUE) {

        throw new NumberFormatException(
            "Scale out of range: " + longExp + " while adjusting scale "
                + scale + " to exponent " + exponent);
      }
      scale = (int) longExp;

      expDigitsLength = sLen - expIndex - 1;
      // The exponent part is cut from sLen so the fraction length below counts only mantissa
      // digits.
      sLen -= expDigitsLength + 1;
    }
    BigDecimal result;
    if (decPointIndex >= 0) {
      BigDecimal intPart = parseBigDecimalRange(sChars, offset, decPointIndex - offset,
          exponent, maxSize);
      int fractDigitLength = sLen - decPointIndex - 1;

      // Fraction digits are an integer shifted left by their count. Example: "34" with exponent 0
      // becomes 34 shifted by −2, which is 0.34.
      intPart =
          intPart.add(parseBigDecimalRange(sChars, decPointIndex + 1, fractDigitLength, exponent - fractDigitLength, maxSize));
      result = intPart;
    } else {
      result =
          parseBigDecimalRange(sChars, offset, sLen - offset, exponent, maxSize);
    }

    if (scale != 0) {
      // setScale throws ArithmeticException if it would need rounding. parseBigDecimal catches
      // that and rethrows it as NumberFormatException.
      result = result.setScale(scale);
    }

    if (neg) {
      result = result.negate();
    }

    return result;
  }

  /**
   * Parses a digit run as an integer shifted right by exp places, splitting runs longer than
   * maxSize in half. The high half gets an extra shift equal to the low half's length. Example:
   * "1234" with maxSize 2 gives 12 shifted by 2, which is 1200, plus 34, for 1234. An empty run,
   * as in "5." or ".5", is zero.
   */
  public static BigDecimal parseBigDecimalRange(char[] chars, int start, int length,
      int exp, int maxSize
  ) {
    if (length > maxSize) {
      int mid = length / 2;
      BigDecimal low;
      BigDecimal high;

      low = parseBigDecimalRange(chars, start, mid, exp + length - mid, maxSize);

      high = parseBigDecimalRange(chars, start + mid, length - mid, exp, maxSize);
      return low.add(high);
    } else if (length == 0) {
      return BigDecimal.ZERO;
    }

    BigDecimal bd = new BigDecimal(chars, start, length);
    return bd.movePointRight(exp);
  }

  /**
   * Zero is allowed and gives an empty array; a negative capacity throws.
   */
  public static final Object[] newObjectArray(int capacity) {
    if (!(capacity >= 0)) {
      throw new IllegalArgumentException("capacity must be non-negative.".toString());
    }
    return new Object[capacity];
  }

  /**
   * Nulls slots from startIndex up to, but not including, endIndex. If startIndex is not less than
   * endIndex, nothing changes.
   */
  public static final void clearRange(int startIndex, int endIndex, Object[] array) {
    while (startIndex < endIndex) {
      array[startIndex] = null;
      startIndex++;
    }
  }

  /**
   * Reads the stream to its end and decodes it as UTF-8 without closing it, so the caller still
   * owns the stream. An IOException becomes a TosClientException whose message names the token.
   */
  public static String readStreamAsString(InputStream is, String token) {
    try {
      ByteArrayOutputStream bytes = new ByteArrayOutputStream();
      byte[] buffer = new byte[1024];
      int length;
      while ((length = is.read(buffer)) != -1) {
        bytes.write(buffer, 0, length);
      }
      return bytes.toString("UTF-8");
    } catch (IOException t) {
      throw new TosClientException("tos: read " + token + " from body failed", t);
    }
  }

  @Override
  public boolean onFilter(LocalMedia image) {
    // Returns false for every item, whatever it is.
    return false;
  }

  @Override
  public void onFailure(Call call, IOException e) {
    DeviceHelper.logError("log lin mo onFailure = " + (e));
  }

  @Override
  public void onResponse(Call call, Response response) throws IOException {
    // string() reads and closes the whole body, so it cannot be read again after this log call.
    DeviceHelper.logDebug("log lin mo response = " + (response.body().string()));
  }

  /**
   * Compares Build.BRAND, ignoring case, with fixed groups of brand strings and returns the
   * matching IdProvider. One group gets a new AppUtils, which reads the id through getOaid below.
   * If no group matches before the system-property test, two properties are checked for a
   * non-empty value. The last group is checked only after that test. An empty or unmatched brand
   * returns null.
   */
  public static IdProvider createVendorHelper() {
    String brand = Build.BRAND;
    if (TextUtils.isEmpty(brand)) {
      return null;
    }
    if (brand.equalsIgnoreCase("huawei")
        || brand.equalsIgnoreCase("honor")
        || brand.equalsIgnoreCase("华为")) {//华为、荣耀
      return new HuaweiProvider();
    } else if (brand.equalsIgnoreCase("xiaomi")
        || brand.equalsIgnoreCase("redmi")
        || brand.equalsIgnoreCase("meitu")
        || brand.equalsIgnoreCase("小米")
        || brand.equalsIgnoreCase("blackshark")) {
      return new BindingViewFinder();
    } else if (brand.equalsIgnoreCase("vivo")) {
      return new DeviceHelper();
    } else if (brand.equalsIgnoreCase("oppo")
        || brand.equalsIgnoreCase("oneplus")
        || brand.equalsIgnoreCase("realme")) {
      return new OppoProvider();
    } else if (brand.equalsIgnoreCase("lenovo") || brand.equalsIgnoreCase("zuk")) {
      return new LenovoProvider();
    } else if (brand.equalsIgnoreCase("nubia")) {
      return new AppUtils();
    } else if (brand.equalsIgnoreCase("samsung")) {
      return new SamsungProvider();
    }
    String emui = getSystemProperty("ro.build.version.emui");
    String hms = getSystemProperty("hw_sc.build.platform.version"); // 如果为华为手机
    if (!TextUtils.isEmpty(emui) || !TextUtils.isEmpty(hms)) {
      return new HuaweiProvider();
    }
    if (brand.equalsIgnoreCase("meizu") || brand.equalsIgnoreCase("mblu")) {
      return new ClickUtils();
    }
    return null;
  }

  @Override
  public String getOaid(Context context) {
    String oaid = null;
    // Reads the first row of a fixed content provider URI. The result is null when the provider is
    // missing, which gives a null cursor, or when there are no rows. The cursor is closed once a
    // row has been read.
    Uri uri = Uri.parse("content://cn.nubia.provider.deviceid.dataid/oaid");
    Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);

    if (cursor != null) {
      if (cursor.moveToNext()) {
        oaid = cursor.getString(cursor.getColumnIndex("device_ids_grndid"));
      }
      cursor.close();
    }


    return oaid;
  }

  @Override
  public Resource transcode(
          Resource
                  resource, Options options) {
    // The GIF's encoded bytes are returned as a byte array. When the buffer's backing array can be
    // reused, no copy is made.
    ByteBuffer b = ((GifDrawable) resource.get()).getBuffer();

    byte[] c;
    n6.a_2.b_2 readBuffer = null;
    if (!b.isReadOnly() && b.hasArray()) {
      byte[] bArray = b.array();
      int arrayOffset = b.arrayOffset();
      int limit = b.limit();
      readBuffer = new n6.a_2.b_2(bArray, arrayOffset, limit);
    }

    // Reuse the backing array only when it exactly covers the buffer contents.
    if (readBuffer != null && readBuffer.a == 0 && readBuffer.b == readBuffer.c.length) {
      c = b.array();
    } else {
      // A read-only duplicate has its own position, so rewinding it to 0 leaves the drawable's
      // buffer unchanged. It then copies bytes 0 up to the limit.
      ByteBuffer slice = b.asReadOnlyBuffer();
      c = new byte[slice.limit()];
      ((Buffer) slice).position(0);
      slice.get(c);
    }
    return new BytesResource(c);
  }

  @Override
  public Object b(JsonReader reader, float scaleFactor) {
    // The value read through q3.p_2.d is multiplied by scaleFactor before boxing.
    return q3.p_2.d(reader) * scaleFactor;
  }



  @Override
  public Logger getLogger(String loggerName) {
    // Every logger name gets the same no-op logger, so all logging through this factory is
    // discarded.
    return NOPLogger.NOP_LOGGER;
  }

  /**
   * Because of type erasure, the cast to T is unchecked, and the original throwable is thrown
   * as-is even when it is a checked exception. The RuntimeException return type only lets callers
   * write "throw sneakyThrow(e)"; the method never returns.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }


}
