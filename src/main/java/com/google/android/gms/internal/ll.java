/*
 * Writes and reads an ir.a record of three ints in a Parcel, with a set recording which of field
 * ids 1 to 3 are present. The static writer emits only the fields in that set, between an opening
 * and a closing call. createFromParcel reverses this. It walks headers up to the block end, fills
 * the ints, rebuilds the set and checks that it stopped exactly at the end.
 */
package com.google.android.gms.internal;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashSet;
import java.util.Set;

public final class ll implements Parcelable.Creator {
   /**
    * Fields missing from value.e() are not written, so a reader gets that int as 0 and a set
    * without that id.
    */
   static void a(ir.a value, Parcel parcel) {
      // The returned position marks where this block began and must be handed back to the closing
      // call below, which uses it to finish the block.
      int start = com.google.android.gms.common.internal.safeparcel.c.a(parcel);
      Set fields = value.e();
      if(fields.contains(Integer.valueOf(1))) {
         com.google.android.gms.common.internal.safeparcel.c.a(parcel, 1, value.f());
      }

      if(fields.contains(Integer.valueOf(2))) {
         com.google.android.gms.common.internal.safeparcel.c.a(parcel, 2, value.g());
      }

      if(fields.contains(Integer.valueOf(3))) {
         com.google.android.gms.common.internal.safeparcel.c.a(parcel, 3, value.h());
      }

      com.google.android.gms.common.internal.safeparcel.c.a(parcel, start);
   }

   @Override
   public final Object createFromParcel(Parcel parcel) {
      int first = 0;
      // end is the position just past this block; the loop below must not read beyond it.
      int end = com.google.android.gms.common.internal.safeparcel.a.a(parcel);
      // Only ids actually read are added, so a round trip keeps the same set of present fields.
      HashSet fields = new HashSet();
      int third = 0;
      int second = 0;

      while(parcel.dataPosition() < end) {
         int header = parcel.readInt();
         // the low 16 bits of the header hold the field id
         switch(65535 & header) {
         case 1:
            first = com.google.android.gms.common.internal.safeparcel.a.f(parcel, header);
            fields.add(Integer.valueOf(1));
            break;
         case 2:
            second = com.google.android.gms.common.internal.safeparcel.a.f(parcel, header);
            fields.add(Integer.valueOf(2));
            break;
         case 3:
            third = com.google.android.gms.common.internal.safeparcel.a.f(parcel, header);
            fields.add(Integer.valueOf(3));
            break;
         default:
            // Unknown field ids are skipped rather than rejected, so extra fields in the parcel do
            // not break reading.
            com.google.android.gms.common.internal.safeparcel.a.b(parcel, header);
         }
      }

      // Finishing anywhere but exactly at end means a field ran past the block, and that is
      // treated as an error.
      if(parcel.dataPosition() != end) {
         throw new com.google.android.gms.common.internal.safeparcel.b("Overread allowed size end=" + end, parcel);
      } else {
         return new ir.a(fields, first, second, third);
      }
   }

   @Override
   public final Object[] newArray(int size) {
      return new ir.a[size];
   }
}
