package com.galrovel.app;

import androidx.compose.ui.test.AssertionsKt;
import androidx.compose.ui.test.FiltersKt;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule_androidKt;
import androidx.test.ext.junit.rules.ActivityScenarioRule;
import com.galrovel.R;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The launcher activity as the manifest declares it: the root and the signed-out graph. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Rule
    public final AndroidComposeTestRule<ActivityScenarioRule<MainActivity>, MainActivity> compose =
            AndroidComposeTestRule_androidKt.createAndroidComposeRule(MainActivity.class);

    private void assertShown(int text) {
        String s = compose.getActivity().getString(text);
        AssertionsKt.assertIsDisplayed(compose.onNode(FiltersKt.hasText(s, false, false), false));
    }

    @Test
    public void firstStartShowsServerSetup() {
        assertShown(R.string.connect);
    }
}
