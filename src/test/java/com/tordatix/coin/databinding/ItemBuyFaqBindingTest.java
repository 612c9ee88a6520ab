package com.tordatix.coin.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import com.tordatix.coin.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.bindings.MoreCodes;

/** A generated binding over its real layout: variables reach the views on the next frame once shown. */
@RunWith(RobolectricTestRunner.class)
public class ItemBuyFaqBindingTest {
    @Test
    public void variableChangesRebindTheTaggedViewsOnceTheRootIsShown() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View root = LayoutInflater.from(activity).inflate(R.layout.item_buy_faq, null, false);
        ItemBuyFaqBindingImpl binding = new ItemBuyFaqBindingImpl(null, root);

        // the item binders set variables by the app's ids: 18 is faqQuestion
        assertTrue(binding.setVariable(MoreCodes.VALUE_18, "怎么联系我们？"));
        binding.setAnswer("加入官方交流群");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(binding.hasPendingBindings()); // a root not in a window is not bound yet

        activity.setContentView(root);
        assertEquals("Q: 怎么联系我们？", binding.questionView.getText().toString());
        assertEquals("A: 加入官方交流群", binding.answerView.getText().toString());

        binding.setQuestion("为什么要付费使用？");
        assertEquals("Q: 怎么联系我们？", binding.questionView.getText().toString());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Q: 为什么要付费使用？", binding.questionView.getText().toString());
        assertEquals("A: 加入官方交流群", binding.answerView.getText().toString());
    }
}
