/*
 * It serves fixture data on 8080 itself and polls through ServerTest.waitFor until the grid is
 * fully built with picture logos. It then walks the visible view tree for texts and draws the
 * decor view into a bitmap.
 */
package com.ixvono.topup;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.PictureDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import api.ApiServer;

import com.ixvono.topup.screens.MainActivity;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: mvn test -Dtest=StartApp [-Ddashboard=bkash]. Starts the stub server, launches
 * MainActivity, waits for the dashboard and its logos, prints the screen's texts and writes
 * target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        ApiServer server = ApiServer.start(8080, ApiServer.loadData());
        try {
            // Without -Ddashboard the property is null, which gives the default DashboardFragment.
            MainActivity activity = ServerTest.launch(System.getProperty("dashboard"));
            GridView grid = activity.findViewById(R.id.mobile_banking);
            // Requires the adapter, one child per item and every logo a PictureDrawable; a grid
            // that lays out fewer rows than items never satisfies this and times out after 15 s.
            ServerTest.waitFor(() -> grid.getAdapter() != null && grid.getChildCount() == grid.getAdapter().getCount()
                    && logosShown(grid));
            View screen = activity.getWindow().getDecorView();
            print(screen);
            // Sized to the decor view as laid out; ARGB_8888 keeps full colour and alpha.
            Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            screen.draw(new Canvas(bitmap));
            // FileOutputStream fails if target does not exist; try-with-resources closes the file
            // even on error.
            try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screen written to target/screen.png");
        } finally {
            // Stops the server even when waiting timed out or drawing failed.
            server.stop();
        }
    }

    private static boolean logosShown(GridView grid) {
        for (int index = 0; index < grid.getChildCount(); index++) {
            ImageView logo = grid.getChildAt(index).findViewById(R.id.logo);
            // Any other drawable, or none yet, means loading hasn't finished.
            if (!(logo.getDrawable() instanceof PictureDrawable)) {
                return false;
            }
        }
        return true;
    }

    private static void print(View view) {
        // Hidden and gone views are skipped with their whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Buttons are TextViews too, so their labels print as well.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int index = 0; index < ((ViewGroup) view).getChildCount(); index++) {
                print(((ViewGroup) view).getChildAt(index));
            }
        }
    }
}
