/*
 * Glide bitmap target for a story page: when the bitmap arrives it hides the spinner, shows the
 * bitmap unchanged, and fills a second ImageView with a stack-blurred copy. A horizontal pass
 * writes per-channel results into three int arrays, and a vertical pass reads them and writes back
 * into the ARGB pixel array that becomes the blurred bitmap. Both passes share one 41-entry ring
 * of RGB triples and one offsets table, and keep running sums so each pixel costs the same work
 * whatever the radius.
 */
package app.adapter;

import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import java.lang.reflect.Array;

public class BlurImageTarget extends SimpleTarget<Bitmap> {
    public final StoryPagerAdapter adapter;
    public final ProgressBar progressBar;
    public final ImageView imageView;
    public final ImageView blurView;

    public BlurImageTarget(StoryPagerAdapter adapter, ProgressBar progressBar,
                           ImageView imageView, ImageView blurView) {
        this.adapter = adapter;
        this.progressBar = progressBar;
        this.imageView = imageView;
        this.blurView = blurView;
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        Bitmap bitmap = (Bitmap) resource;
        progressBar.setVisibility(View.GONE);
        imageView.setImageBitmap(bitmap);

        // Stack blur with radius 20 of the loaded bitmap, shown in the background view
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * 1.0F),
                Math.round(bitmap.getHeight() * 1.0F), false);
        // The copy is mutable (second argument true) because setPixels at the end writes into it,
        // while the bitmap already placed in imageView stays as it is.
        Bitmap blurred = scaled.copy(scaled.getConfig(), true);
        int width = blurred.getWidth();
        int height = blurred.getHeight();
        int size = width * height;
        int[] pixels = new int[size];
        Log.e("pix", width + " " + height + " " + size);
        blurred.getPixels(pixels, 0, width, 0, 0, width, height);
        int maxX = width - 1;
        int maxY = height - 1;
        int[] reds = new int[size];
        int[] greens = new int[size];
        int[] blues = new int[size];
        // Holds clamped source positions, columns in the first pass and row starts in the second,
        // so it needs the larger of width and height.
        int[] offsets = new int[Math.max(width, height)];
        // lookup table dividing a weighted sum by 441 (21 * 21)
        int[] divide = new int[112896];
        // A weighted sum is at most 255 * 441 = 112455, below the table size 112896 = 256 * 441,
        // so every index is in range.
        for (int i = 0; i < 112896; i++) {
            divide[i] = i / 441;
        }
        // int[41][3], one RGB triple per window position (2 * 20 + 1), used as a ring indexed by
        // stackPointer.
        int[][] stack = (int[][]) Array.newInstance(int.class, 41, 3);
        int index = 0;
        int rowStart = 0;
        for (int y = 0; y < height; y++) {
            int sumR = 0;
            int sumG = 0;
            int sumB = 0;
            int outR = 0;
            int outG = 0;
            int outB = 0;
            int inR = 0;
            int inG = 0;
            int inB = 0;
            // Primes the window with columns clamped to 0..maxX, so positions left of the edge
            // repeat column 0. Weight 21 - |k| is a triangle peaking at 21 and summing to 441; the
            // left half plus centre (21 entries) go into the out sums, the right half (20 entries)
            // into the in sums.
            for (int k = -20; k <= 20; k++) {
                int pixel = pixels[Math.min(maxX, Math.max(k, 0)) + index];
                int[] entry = stack[k + 20];
                entry[0] = (pixel & 0xff0000) >> 16;
                entry[1] = (pixel & 0xff00) >> 8;
                entry[2] = pixel & 0xff;
                int weight = 21 - Math.abs(k);
                sumR = entry[0] * weight + sumR;
                sumG = entry[1] * weight + sumG;
                sumB = entry[2] * weight + sumB;
                if (k > 0) {
                    inR += entry[0];
                    inG += entry[1];
                    inB += entry[2];
                } else {
                    outR += entry[0];
                    outG += entry[1];
                    outB += entry[2];
                }
            }
            int stackPointer = 20;
            // Each step emits sum / 441, then slides right: subtracting the out sums lowers every
            // left weight by one, the oldest entry leaves, the pixel 21 columns ahead joins the in
            // sums, adding the in sums raises the right weights, and the entry reaching the centre
            // moves from in to out.
            for (int x = 0; x < width; x++) {
                reds[index] = divide[sumR];
                greens[index] = divide[sumG];
                blues[index] = divide[sumB];
                int nextSumR = sumR - outR;
                int nextSumG = sumG - outG;
                int nextSumB = sumB - outB;
                int[] entry = stack[(stackPointer - 20 + 41) % 41];
                int nextOutR = outR - entry[0];
                int nextOutG = outG - entry[1];
                int nextOutB = outB - entry[2];
                // Filled during the first row only and reused by later rows; for width 100, x 90
                // gives min(111, 99) = 99, repeating the last column.
                if (y == 0) {
                    offsets[x] = Math.min(x + 20 + 1, maxX);
                }
                int pixel = pixels[rowStart + offsets[x]];
                entry[0] = (pixel & 0xff0000) >> 16;
                entry[1] = (pixel & 0xff00) >> 8;
                entry[2] = pixel & 0xff;
                int nextInR = inR + entry[0];
                int nextInG = inG + entry[1];
                int nextInB = inB + entry[2];
                sumR = nextSumR + nextInR;
                sumG = nextSumG + nextInG;
                sumB = nextSumB + nextInB;
                stackPointer++;
                stackPointer %= 41;
                int[] next = stack[stackPointer % 41];
                outR = nextOutR + next[0];
                outG = nextOutG + next[1];
                outB = nextOutB + next[2];
                inR = nextInR - next[0];
                inG = nextInG - next[1];
                inB = nextInB - next[2];
                index++;
            }
            rowStart += width;
        }
        for (int x = 0; x < width; x++) {
            int yOffset = -20 * width;
            int sumR = 0;
            int sumG = 0;
            int sumB = 0;
            int outR = 0;
            int outG = 0;
            int outB = 0;
            int inR = 0;
            int inG = 0;
            int inB = 0;
            // Rows are clamped the same way: yOffset starts 20 rows above the top, max(0, ...)
            // maps those to row 0, and it stops advancing once k reaches maxY, so a short image
            // repeats its last row.
            for (int k = -20; k <= 20; k++) {
                int source = Math.max(0, yOffset) + x;
                int[] entry = stack[k + 20];
                entry[0] = reds[source];
                entry[1] = greens[source];
                entry[2] = blues[source];
                int weight = 21 - Math.abs(k);
                sumR = reds[source] * weight + sumR;
                sumG = greens[source] * weight + sumG;
                sumB = blues[source] * weight + sumB;
                if (k > 0) {
                    inR += entry[0];
                    inG += entry[1];
                    inB += entry[2];
                } else {
                    outR += entry[0];
                    outG += entry[1];
                    outB += entry[2];
                }
                if (k < maxY) {
                    yOffset += width;
                }
            }
            int yIndex = x;
            int stackPointer = 20;
            for (int y = 0; y < height; y++) {
                // Keeps the original alpha byte (top 8 bits) and replaces only red, green and
                // blue.
                pixels[yIndex] = pixels[yIndex] & ~0xffffff | divide[sumR] << 16 | divide[sumG] << 8 | divide[sumB];
                int nextSumR = sumR - outR;
                int nextSumG = sumG - outG;
                int nextSumB = sumB - outB;
                int[] entry = stack[(stackPointer - 20 + 41) % 41];
                int nextOutR = outR - entry[0];
                int nextOutG = outG - entry[1];
                int nextOutB = outB - entry[2];
                if (x == 0) {
                    // Set on column 0 only: row y + 21 clamped to maxY, stored already multiplied
                    // by width.
                    offsets[y] = Math.min(y + 21, maxY) * width;
                }
                int source = offsets[y] + x;
                entry[0] = reds[source];
                entry[1] = greens[source];
                entry[2] = blues[source];
                int nextInR = inR + entry[0];
                int nextInG = inG + entry[1];
                int nextInB = inB + entry[2];
                sumR = nextSumR + nextInR;
                sumG = nextSumG + nextInG;
                sumB = nextSumB + nextInB;
                stackPointer++;
                stackPointer %= 41;
                int[] next = stack[stackPointer];
                outR = nextOutR + next[0];
                outG = nextOutG + next[1];
                outB = nextOutB + next[2];
                inR = nextInR - next[0];
                inG = nextInG - next[1];
                inB = nextInB - next[2];
                yIndex += width;
            }
        }
        Log.e("pix", width + " " + height + " " + size);
        // The blurred pixels go into the mutable copy, which replaces whatever blurView showed.
        blurred.setPixels(pixels, 0, width, 0, 0, width, height);
        blurView.setImageBitmap(blurred);
    }
}
