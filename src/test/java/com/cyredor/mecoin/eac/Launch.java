package com.cyredor.mecoin.eac;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start example: does the host's part. Starts the stub server, points the app at it, launches the
 * manifest's launcher activity, lets it run, prints the texts on screen and writes a PNG of the screen.
 * Run: mvn -B -ntp test -Dtest=Launch   (optional: -Dlaunch.seconds=N, -Dlaunch.phone=... to log in a seeded account)
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class Launch {

    @Test
    public void start() throws Exception {
        TestApp.server();
        String phone = System.getProperty("launch.phone");
        if (phone != null) {
            TestApp.signIn(phone, System.getProperty("launch.password", "demo1234"));
        }
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        TestApp.idle(Long.getLong("launch.seconds", 3L) * 1000);

        View root = activity.getWindow().getDecorView();
        System.out.println("=== " + launcher.getName() + " shows:\n" + TestApp.texts(root));
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/launch.png").getAbsoluteFile();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("=== screen written to " + png);
    }
}
