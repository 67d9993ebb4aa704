/*
 * Checks that DataBindingUtil.setContentView on the permission layout fills each field of the
 * generated binding with the matching view, tags the root view with the binding, and makes that
 * root the parent of the button layout.
 */
package com.mirilio.global.booster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;

import androidx.databinding.DataBindingUtil;

import com.mirilio.global.booster.databinding.ActivityPermisionBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {

    @Test
    public void setContentViewPutsEachViewIntoItsOwnField() {
        // A plain Activity is enough, because the layout is inflated through the binding alone.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityPermisionBinding binding = DataBindingUtil.setContentView(activity, R.layout.activity_permision);

        assertEquals(R.id.actionAllow, binding.actionAllow.getId());
        assertEquals(R.id.actionNotNow, binding.actionNotNow.getId());
        assertEquals(R.id.buttonLayout, binding.buttonLayout.getId());
        assertSame(binding, binding.getRoot().getTag());
        assertSame(binding.getRoot(), activity.findViewById(R.id.buttonLayout).getParent());
    }
}
