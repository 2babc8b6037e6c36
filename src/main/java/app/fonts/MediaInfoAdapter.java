/*
 * Pairs an int mode with an Object payload, and each implemented method reads them its own way.
 * handle moves a BottomSheetBehavior payload to state mode, toDescriptor copies both into a
 * BillingResult, and FontRequestWorker reads payload as FontEntry[] and mode as status. zza and
 * zzb(int) list codecs of kind mode. Each method casts payload to the type it needs, so it only
 * works on an instance built with that payload; a mismatch throws ClassCastException.
 */
package app.fonts;

import com.android.billingclient.api.BillingResult;
import androidx.core.view.accessibility.AccessibilityViewCommand;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.view.View;

import com.google.android.gms.ads.internal.zzu;
import com.google.android.gms.internal.ads.Cc;
import com.google.android.gms.internal.ads.zzact;
import com.google.android.gms.internal.ads.zzadg;
import com.google.android.gms.internal.ads.zzfgu;
import com.google.android.gms.internal.ads.zzfo;
import com.google.android.gms.internal.ads.zzgea;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.io.IOException;

public final class MediaInfoAdapter
      implements zzgea, Cc, AccessibilityViewCommand {
   public Object payload;
   public int mode;

   public MediaInfoAdapter(int choice, Object object) {
      this.payload = object;
      this.mode = choice;
   }
	
   public MediaInfoAdapter(int choice, FontEntry[] fonts) {
      this.mode = choice;
      this.payload = fonts;
   }

   public MediaInfoAdapter() {
   }

   @Override
   public boolean handle(View view) {
      BottomSheetBehavior sheet =  (BottomSheetBehavior)payload;
      sheet.setState(mode);

      return true;
   }
	
   @Override
   public boolean a(String format, String attributes,
                    MediaCodecInfo.CodecCapabilities capabilities ) {
      return capabilities.isFeatureSupported(format);
   }

   @Override
   public boolean c(String format, MediaCodecInfo.CodecCapabilities capabilities) {
      return capabilities.isFeatureRequired(format);
   }
	
   public BillingResult toDescriptor() {
      BillingResult result = new BillingResult();
      result.responseCode = mode;
      result.debugMessage = (String)payload;
      return result;
   }

   // reads a length-prefixed variable-size integer; the leading bits of the
   // first byte give the number of extra bytes
   public long readVarLong(zzadg input) throws IOException {
      zzfo data = (zzfo)payload;
      zzact extractorInput = (zzact)input;

      extractorInput.zzm(data.zzM(), 0, 1, false);
      long index = data.zzM()[0] & 0xFF;
      // A zero first byte has no marker bit, so the mask loop below would never stop;
      // Long.MIN_VALUE is returned instead.
      if (index == 0) {
         return Long.MIN_VALUE;
      }
      int value = 128;
      int j = 0;
      // Example: first byte 0x41 stops the mask at 0x40 with j = 1. Clearing the marker leaves 1,
      // one more byte b gives (1 << 8) + b, and mode advances by 2.
      while ((index & value) == 0) {
         value >>= 1;
         j++;
      }
      index &= ~value;
      extractorInput.zzm(data.zzM(), 1, j, false);
      for (int i = 0; i < j; i++) {
         index = (index << 8) + (data.zzM()[i + 1] & 0xFF);
      }
      mode += j + 1;
      return index;
   }

   @Override
   public int zza() {
      // The codec array is fetched on first use, with mode as the MediaCodecList kind, and is kept
      // in payload so later calls and zzb reuse it.
      if (payload == null)
         payload = new MediaCodecList(mode).getCodecInfos();
      return ((MediaCodecInfo[])payload).length;
   }

   @Override
   public MediaCodecInfo zzb(int index) {
      if (payload == null)
         payload = new MediaCodecList(mode).getCodecInfos();
      return ((MediaCodecInfo[])payload)[index];
   }

   @Override
   public boolean zze() {
      return true;
   }

   @Override
   public void zzb(Object response) {
      String url = (String)response;
      ((zzfgu)payload).zzb(url, mode);
   }

   @Override
   public void zza(Throwable t) {
      zzu.zzo().zzw(t, "BufferingUrlPinger.attributionReportingManager");
   }
}
