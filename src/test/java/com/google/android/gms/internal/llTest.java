/*
 * Checks how ir.a passes through a Parcel: the values that come back depend on the set given
 * first, data the reader does not know is passed over, and a size that does not match the data
 * makes the read throw.
 */
package com.google.android.gms.internal;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.b;
import com.google.android.gms.common.internal.safeparcel.c;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class llTest {
   @Test
   public void writesOnlyTheFieldsSetAndReadsThemBack() {
      Parcel parcel = Parcel.obtain();
      // 7, 8 and 9 go in with the set {1, 3}; the asserts expect 7 and 9 back but 0 in place of 8,
      // so whether a value makes the round trip depends on the set.
      new ir.a(new HashSet<>(Arrays.asList(1, 3)), 7, 8, 9).writeToParcel(parcel, 0);
      // Writing leaves the position at the end of the data, so it has to be rewound before
      // reading.
      parcel.setDataPosition(0);
      ir.a read = (ir.a)ir.a.CREATOR.createFromParcel(parcel);
      assertEquals(new HashSet<>(Arrays.asList(1, 3)), read.e());
      assertEquals(7, read.f());
      assertEquals(0, read.g());
      assertEquals(9, read.h());
   }

   @Test
   public void skipsUnknownFields() {
      Parcel parcel = Parcel.obtain();
      int start = c.a(parcel);
      c.a(parcel, 9, 5);
      c.a(parcel, 2, 4);
      c.a(parcel, start);
      parcel.setDataPosition(0);
      ir.a read = (ir.a)ir.a.CREATOR.createFromParcel(parcel);
      // Only 2 is in the set read back and 4 is the value found, so the data written with 9 adds
      // nothing to the result.
      assertEquals(new HashSet<>(Arrays.asList(2)), read.e());
      assertEquals(4, read.g());
   }

   @Test(expected = b.class)
   public void rejectsAParcelWhoseSizeDoesNotMatch() {
      Parcel parcel = Parcel.obtain();
      // an object that claims 6 bytes holds a field of 8
      parcel.writeInt(6 << 16);
      c.a(parcel, 1, 5);
      parcel.setDataPosition(0);
      ir.a.CREATOR.createFromParcel(parcel);
   }
}
