package com.galrovel.app;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import androidx.compose.ui.test.FiltersKt;
import androidx.compose.ui.test.TextActionsKt;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule_androidKt;
import androidx.test.ext.junit.rules.ActivityScenarioRule;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Path;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import standin.ExternalStorageDocuments;
import stubs.server.LibraryServer;

/**
 * The start (README): starts the replacement server, launches MainActivity as the manifest declares
 * it (the Application made from the manifest), types the server's address into the first screen and
 * saves what the screen shows as target/start-screen.png. Run with -Dtest=StartApp (it is no test).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class StartApp {
    @Rule
    public final AndroidComposeTestRule<ActivityScenarioRule<MainActivity>, MainActivity> compose =
            AndroidComposeTestRule_androidKt.createAndroidComposeRule(MainActivity.class);

    @Test
    public void start() throws Exception {
        // The device's shared storage, whose folders the download folder picker hands out (stand-in).
        Robolectric.setupContentProvider(ExternalStorageDocuments.class, ExternalStorageDocuments.AUTHORITY);
        LibraryServer server = LibraryServer.start(Integer.getInteger("port", 8089), Path.of(System.getProperty("data", "../../stubs/server/data")));
        try {
            TextActionsKt.performTextInput(compose.onNode(FiltersKt.hasSetTextAction(), false), server.baseUrl());
            compose.waitForIdle();
            View root = compose.getActivity().getWindow().getDecorView();
            Bitmap screen = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(screen));
            File png = new File("target/start-screen.png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                screen.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("start: the screen is in " + png.getAbsolutePath());
        } finally {
            server.stop();
        }
    }
}
