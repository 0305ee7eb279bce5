/*
 * Gathers static helpers that do not call one another: an MP4 file-type sniffer that peeks box
 * headers without consuming input, byte and bounds utilities, a doubling step on 16-byte blocks, a
 * frame-length lookup over constant tables and a constraint-layout helper that fixes match-parent
 * sizes. Public static fields hold mutable shared state: a reference counter, three boolean flags
 * and two volatile caches. It also keeps lookup tables of sample rates and event and parameter
 * names. Each instance implements four callback interfaces: it creates a single-thread executor,
 * wraps a JSONObject, and completes a Promise on release. Two instances are created when the class
 * loads.
 */
package media;

import com.google.android.exoplayer2.extractor.ExtractorInput;
import ads.JsonConfig;
import ads.JsonWrapper;
import ads.Marker;
import ads.ObjectHandler;
import com.google.android.exoplayer2.util.ParsableByteArray;

import cache.Decoder;
import cache.Engine;

import callback.Releaser;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

import provider.ExecutorProvider;

import androidx.constraintlayout.core.LinearSystem;

import tasks.Promise;

import threads.ThreadFactories;

import androidx.constraintlayout.core.widgets.ConstraintAnchor;
import androidx.constraintlayout.core.widgets.ConstraintWidget;
import androidx.constraintlayout.core.widgets.ConstraintWidgetContainer;

public class Mp4Util implements ExecutorProvider, JsonWrapper, ObjectHandler, Releaser {

  /**
   * Brand codes checked by checkMp4Brands; the lookup loop there is bounded by the literal 29,
   * which equals this table's length, so a change in size must be matched there.
   */
  public static final int[] supportedBrands = {1769172845, 1769172786, 1769172787, 1769172788,
      1769172789, 1769172790, 1769172793, 1635148593, 1752589105, 1751479857, 1635135537, 1836069937,
      1836069938, 862401121, 862401122, 862417462, 862417718, 862414134, 862414646, 1295275552,
      1295270176, 1714714144, 1801741417, 1295275600, 1903435808, 1297305174, 1684175153,
      1769172332, 1885955686};

  /**
   * Walks top-level boxes from the current peek position, reading only headers and the ftyp body.
   * It returns true only when an accepted brand is found and the fragmented state seen matches
   * acceptFragmented.
   */
  public static boolean checkMp4Brands(ExtractorInput input, boolean acceptFragmented) {
    long inputLength = input.getLength();
    // The search window is the whole input when its length is known and at most 4096 bytes;
    // otherwise it is 4096, and a moov box can widen it later.
    int bytesToSearch = (inputLength == -1 || inputLength > 4096) ? 4096 : (int) inputLength;
    ParsableByteArray buffer = new ParsableByteArray(64);
    int bytesSearched = 0;
    boolean isFragmented = false;
    boolean foundGoodFileType = false;
    while (true) {
      if (bytesSearched >= bytesToSearch) {
        break;
      }
      buffer.reset(8);
      // With end of input allowed, running out of data ends the scan normally instead of throwing,
      // and the result then rests on what was found so far.
      if (!input.peekFully(buffer.data, 0, 8, true)) {
        break;
      }
      long atomSize = buffer.readUnsignedInt();
      int atomType = buffer.readInt();
      int headerSize = 16;
      // A size of 1 means a 64-bit size follows in bytes 8 to 15, so the header is 16 bytes.
      if (atomSize == 1) {
        input.peekFully(buffer.data, 8, 8);
        buffer.setLimit(16);
        atomSize = buffer.readUnsignedLongToLong();
      } else {
        // A size of 0 means the box runs to the end of input; since the peek position is already
        // past the 8-byte header, 8 is added back. For length 1000 and peek position 108, the size
        // becomes 900.
        if (atomSize == 0) {
          long endPosition = input.getLength();
          if (endPosition != -1) {
            atomSize = (endPosition - input.getPeekPosition()) + 8;
          }
        }
        headerSize = 8;
      }
      long headerLength = headerSize;
      // A size smaller than its own header cannot be valid; this also rejects a size-0 box when
      // the input length is unknown, because the size then stays 0.
      if (atomSize < headerLength) {
        return false;
      }
      bytesSearched += headerSize;
      // 'moov' extends the search range by its own size
      if (atomType != 1836019574) {
        // 'moof' or 'mvex' marks a fragmented file
        if (atomType == 1836019558 || atomType == 1836475768) {
          isFragmented = true;
          break;
        }
        // Only boxes that end inside the window are consumed: with a window of 4096, 8 bytes
        // searched after the header and a box size of 5000, 8 + 5000 - 8 is not below 4096, so the
        // scan stops.
        if ((bytesSearched + atomSize) - headerLength < bytesToSearch) {
          // The cast to int cannot overflow because the condition above keeps this value below
          // bytesToSearch.
          int atomDataSize = (int) (atomSize - headerLength);
          bytesSearched += atomDataSize;
          // 'ftyp' holds the major and compatible brands
          if (atomType == 1718909296) {
            // An ftyp body needs at least the major brand and the minor version, which take 8
            // bytes.
            if (atomDataSize < 8) {
              return false;
            }
            buffer.reset(atomDataSize);
            input.peekFully(buffer.data, 0, atomDataSize);
            // Each 4-byte entry counts, so a 24-byte body gives 6 entries: the major brand, the
            // skipped minor version and 4 compatible brands; trailing bytes under 4 are ignored.
            int brandsCount = atomDataSize / 4;
            int brandIndex = 0;
            while (true) {
              if (brandIndex >= brandsCount) {
                break;
              }
              if (brandIndex != 1) {
                int brand = buffer.readInt();
                // any '3gp' brand is accepted
                if ((brand >>> 8) == 3368816) {
                  foundGoodFileType = true;
                  break;
                }
                if (brand == 1751476579) {
                  brand = 1751476579;
                }
                int[] brands = supportedBrands;
                for (int i = 0; i < 29; i++) {
                  if (brands[i] == brand) {
                    foundGoodFileType = true;
                    break;
                  }
                }
                if (foundGoodFileType) {
                  break;
                }
              } else {
                // the second entry is the minor version, not a brand
                buffer.skipBytes(4);
              }
              brandIndex++;
            }
            // A file-type box with no accepted brand ends the check at once instead of looking at
            // later boxes.
            if (!foundGoodFileType) {
              return false;
            }
          } else if (atomDataSize != 0) {
            // Other boxes are skipped by moving the peek position past their bodies, which keeps
            // the next loop iteration on a header.
            input.advancePeekPosition(atomDataSize);
          }
        } else {
          break;
        }
      } else {
        // The moov body is not skipped, so the next iterations read its child boxes, which is how
        // an mvex inside moov is found. The window then grows by moov's size and is clamped to the
        // known input length.
        bytesToSearch += (int) atomSize;
        if (inputLength != -1 && bytesToSearch > inputLength) {
          bytesToSearch = (int) inputLength;
        }
      }
    }
    // A moof or mvex seen before any ftyp leaves foundGoodFileType false, so the result is false
    // whatever acceptFragmented is.
    return foundGoodFileType && acceptFragmented == isFragmented;
  }

  /**
   * No bounds are checked here; callers must keep both ranges inside their arrays or an
   * ArrayIndexOutOfBoundsException follows. A byteCount of 0 returns true.
   */
  public static final boolean regionEquals(byte[] a, int aOffset, byte[] b, int bOffset, int byteCount) {
    for (int i = 0; i < byteCount; i++) {
      if (a[i + aOffset] != b[i + bOffset]) {
        return false;
      }
    }
    return true;
  }

  public static final void checkBounds(long size, long offset, long byteCount) {
    // ORing offset and byteCount keeps a sign bit from either one, so one compare catches a
    // negative value in both. Comparing size - offset instead of offset + byteCount avoids
    // overflow: size 10, offset 4, byteCount 7 throws because 6 < 7.
    if ((offset | byteCount) < 0 || offset > size || size - offset < byteCount) {
      throw new ArrayIndexOutOfBoundsException(
          "size=" + size + " offset=" + offset + " byteCount=" + byteCount);
    }
  }

  /**
   * True only when every bit of flag is set in flags: flags 0b0110 with flag 0b0100 gives true,
   * with flag 0b0101 false; a flag of 0 always gives true.
   */
  public static final boolean hasFlag(int flags, int flag) {
    return (flags & flag) == flag;
  }

  public static int refCount = 0;

  /**
   * Decrements the shared counter but never takes it below zero, so extra releases are absorbed.
   */
  public static void releaseRef() {
    if (refCount > 0) {
      refCount--;
    }
  }

  // Doubles a 16-byte block in GF(2^128), reducing with 0x87.
  public static byte[] gfDouble(byte[] value) {
    // Any array whose length is not exactly 16 is rejected before work starts.
    if (value.length != 16) {
      throw new IllegalArgumentException("value must be a block.");
    }
    byte[] doubled = new byte[16];
    for (int i = 0; i < 16; i++) {
      // The addition binds tighter than the mask, so this is the byte shifted left by one; the
      // next line brings in the top bit of the following byte.
      doubled[i] = ((byte) (value[i] + value[i] & 0xFE));
      if (i < 15) {
        doubled[i] = ((byte) (doubled[i] | value[(i + 1)] >> 7 & 0x1));
      }
    }
    // value[0] >> 7 is -1 when its top bit is set and 0 otherwise, so the mask yields 0x87 or 0. A
    // block of 0x80 followed by fifteen zero bytes doubles to fifteen zeros and a last byte of
    // 0x87.
    doubled[15] = ((byte) (doubled[15] ^ value[0] >> 7 & 0x87));
    return doubled;
  }

  /**
   * Both caches start null and are volatile, so a value written on one thread is seen by readers
   * on others.
   */
  public static volatile Decoder cachedDecoder = null;
  public static volatile Engine cachedEngine = null;

  public static final int[] BITRATE_TABLE = {32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320, 384, 448, 512, 576, 640};

  public static final int[] FRAME_SIZE_TABLE = {69, 87, 104, 121, 139, 174, 208, 243, 278, 348, 417, 487, 557, 696, 835, 975, 1114, 1253, 1393};

  /**
   * Returns -1 unless sampleRateIndex is 0 to 2 and sizeCode is 0 to 37. Index 1 (44100) with
   * sizeCode 3 gives 2 × (87 + 1) = 176. Index 0 (48000) with sizeCode 2 gives 40 × 4 = 160. Index
   * 2 (32000) with sizeCode 0 gives 32 × 6 = 192.
   */
  public static int computeFrameLength(int sampleRateIndex, int sizeCode) {
    int tableIndex = sizeCode / 2;
    if ((sampleRateIndex >= 0) && (sampleRateIndex < 3) && (sizeCode >= 0) && (tableIndex < 19)) {
      int sampleRate = sampleRates[sampleRateIndex];
      if (sampleRate == 44100) {
        int frameUnits = FRAME_SIZE_TABLE[tableIndex] + (sizeCode & 0x1);
        return frameUnits + frameUnits;
      }
      int bitrate = BITRATE_TABLE[tableIndex];
      if (sampleRate == 32000) {
        return bitrate * 6;
      }
      return bitrate * 4;
    }
    return -1;
  }

  /**
   * Both instances are built when the class loads and share the static state above.
   */
  public static final Mp4Util defaultInstance = new Mp4Util();
  public static final Mp4Util alternateInstance = new Mp4Util();
  public static final Marker lock = new Marker(2);

  // Fixes the size of a widget that matches its parent when the parent does not wrap its content.
  public static void resolveDimensionChain(ConstraintWidgetContainer container, LinearSystem system, ConstraintWidget widget) {
    // Both resolutions are reset first, so an axis that does not qualify below is left UNKNOWN.
    widget.mHorizontalResolution = ConstraintWidget.UNKNOWN;
    widget.mVerticalResolution = ConstraintWidget.UNKNOWN;
    if ((container.mListDimensionBehaviors[0] != ConstraintWidget.DimensionBehaviour.WRAP_CONTENT) && (widget.mListDimensionBehaviors[0] == ConstraintWidget.DimensionBehaviour.MATCH_PARENT)) {
      // The widget spans from its left margin to the container width minus its right margin: width
      // 400 with margins 16 and 24 gives x 16 and width 360.
      int left = widget.mLeft.mMargin;
      int right = container.getWidth() - widget.mRight.mMargin;
      ConstraintAnchor anchor = widget.mLeft;
      system.createObjectVariable(anchor);
      anchor = widget.mRight;
      system.createObjectVariable(anchor);
      system.addEquality(widget.mLeft.getSolverVariable(), left);
      system.addEquality(widget.mRight.getSolverVariable(), right);
      widget.mHorizontalResolution = 2;
      widget.setX(left);
      int width = right - left;
      widget.setWidth(width);
      // Only the widget's width is raised to its minimum; the solver equalities added above keep
      // the margin-based right edge.
      int minWidth = widget.getMinWidth();
      if (width < minWidth) {
        widget.setWidth(minWidth);
      }
    }
    if ((container.mListDimensionBehaviors[1] != ConstraintWidget.DimensionBehaviour.WRAP_CONTENT) && (widget.mListDimensionBehaviors[1] == ConstraintWidget.DimensionBehaviour.MATCH_PARENT)) {
      int top = widget.mTop.mMargin;
      int bottom = container.getHeight() - widget.mBottom.mMargin;
      ConstraintAnchor anchor = widget.mTop;
      system.createObjectVariable(anchor);
      anchor = widget.mBottom;
      system.createObjectVariable(anchor);
      system.addEquality(widget.mTop.getSolverVariable(), top);
      system.addEquality(widget.mBottom.getSolverVariable(), bottom);
      // A baseline equality is added only for a positive baseline distance or a gone widget.
      if ((widget.getBaselineDistance() > 0) || (widget.getVisibility() == ConstraintWidget.GONE)) {
        anchor = widget.mBaseline;
        system.createObjectVariable(anchor);
        // The baseline is pinned at top plus the baseline distance, so a gone widget with distance
        // 0 gets its baseline at top.
        system.addEquality(widget.mBaseline.getSolverVariable(), widget.getBaselineDistance() + top);
      }
      widget.mVerticalResolution = 2;
      widget.setY(top);
      int height = bottom - top;
      widget.setHeight(height);
      int minHeight = widget.getMinHeight();
      if (height < minHeight) {
        widget.setHeight(minHeight);
      }
    }
  }

  /**
   * Indexed by computeFrameLength, where index 1 (44100) selects the frame-size table and the
   * other two use the bitrate table.
   */
  public static final int[] sampleRates = {48000, 44100, 32000};
  public static final int[] lowSampleRates = {24000, 22050, 16000};
  public static final int[] channelConfigs = {2, 1, 2, 3, 3, 4, 4, 5};
  public static final int[] audioTypes = {1, 2, 3, 6};


  /**
   * Three shared flags, all false at class load; any code can change them.
   */
  public static boolean[] flags = new boolean[3];

  public static final String[] reservedEventNames = {"ad_activeview", "ad_click", "ad_exposure", "ad_query", "ad_reward", "adunit_exposure", "app_background", "app_clear_data", "app_exception", "app_remove", "app_store_refund", "app_store_subscription_cancel", "app_store_subscription_convert", "app_store_subscription_renew", "app_upgrade", "app_update", "ga_campaign", "error", "first_open", "first_visit", "in_app_purchase", "notification_dismiss", "notification_foreground", "notification_open", "notification_receive", "os_update", "session_start", "session_start_with_rollout", "user_engagement", "ad_impression", "screen_view", "ga_extra_parameter", "firebase_campaign"};

  public static final String[] impressionEvents = {"ad_impression"};

  public static final String[] reservedParams = {"_aa", "_ac", "_xa", "_aq", "_ar", "_xu", "_ab", "_cd", "_ae", "_ui", "app_store_refund", "app_store_subscription_cancel", "app_store_subscription_convert", "app_store_subscription_renew", "_ug", "_au", "_cmp", "_err", "_f", "_v", "_iap", "_nd", "_nf", "_no", "_nr", "_ou", "_s", "_ssr", "_e", "_ai", "_vs", "_ep", "_cmp"};

  public static final String[] ecommerceEvents = {"purchase", "refund", "add_payment_info", "add_shipping_info", "add_to_cart", "add_to_wishlist", "begin_checkout", "remove_from_cart", "select_item", "select_promotion", "view_cart", "view_item", "view_item_list", "view_promotion", "ecommerce_purchase", "purchase_refund", "set_checkout_option", "checkout_progress", "select_content", "view_search_results"};


  @Override
  public Object createExecutor() {
    // Each call makes a new single-thread executor, passed to ExecutorHooks.apply before being
    // returned; its thread keeps running until the caller shuts it down.
    ExecutorService service = Executors.newSingleThreadExecutor(ThreadFactories.DEFAULT);
    ExecutorHooks.apply(service);
    return service;
  }

  @Override
  public Object wrapJson(JSONObject json) {
    // Builds a new JsonConfig around the given object on each call.
    return new JsonConfig(json);
  }


  /**
   * The argument must be a Promise: any other type throws ClassCastException and null throws
   * NullPointerException.
   */
  @Override
  public void release(Object promise) {
    ((Promise) promise).complete();
  }


}
