/*
 * Checks that typedtoIntArray gives the resource ids of a typed array in array order, and -1 for
 * each entry that is not a reference, such as the names in farm_names.
 */
package com.welvetra.utilities;

import static org.junit.Assert.assertArrayEquals;

import android.content.res.Resources;

import com.welvetra.animalsounds.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UtilityTest {
    @Test
    public void typedtoIntArrayGivesIdsInOrderAndMinusOneForNonReferences() {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        Utility utility = new Utility();
        assertArrayEquals(new int[] {R.drawable.cow, R.drawable.dog},
                utility.typedtoIntArray(res.obtainTypedArray(R.array.farm_images)));
        // Both entries are plain strings, so each yields -1.
        assertArrayEquals(new int[] {-1, -1},
                utility.typedtoIntArray(res.obtainTypedArray(R.array.farm_names)));
    }
}
