/*
 * Checks that the object d.a.a returns is a k whose session holds the account and scopes from ee,
 * the calling app's package, and the actions from an f options object, and that options of any
 * other class are refused.
 */
package com.google.android.gms.plus;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.internal.ee;
import com.google.android.gms.plus.internal.h;
import com.google.android.gms.plus.internal.k;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class eTest {
   Context context = RuntimeEnvironment.getApplication();
   ee settings = new ee("player", new String[]{"scope"});

   h build(com.google.android.gms.common.api.e options) {
      // Casting to k makes the test fail with a ClassCastException if a client of another type
      // comes back.
      return ((k)d.a.a(this.context, Looper.getMainLooper(), this.settings, options, null, null)).session;
   }

   @Test
   public void buildsThePlusClientFromTheSettingsAndOptions() {
      h session = build(null);
      assertEquals("player", session.account);
      assertArrayEquals(new String[]{"scope"}, session.scopes);
      // Null options give an empty action array, not null.
      assertArrayEquals(new String[0], session.actions);
      assertEquals(this.context.getPackageName(), session.callingPackage);
      // An f with one name added to its b list should pass that name through to the session's
      // actions.
      f options = new f((byte)0);
      options.b.add("action");
      assertArrayEquals(new String[]{"action"}, build(options).actions);
   }

   @Test(expected = IllegalArgumentException.class)
   public void rejectsOptionsOfAnotherType() {
      // An empty anonymous subclass represents any options class other than f.
      build(new com.google.android.gms.common.api.e() {});
   }
}
