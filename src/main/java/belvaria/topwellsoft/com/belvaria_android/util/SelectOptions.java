/*
 * Immutable picker configuration made only through Builder. The builder holds defaults (no camera,
 * one image, no callback) until its setters change them, and build copies those values into the
 * final object.
 */
package belvaria.topwellsoft.com.belvaria_android.util;

/**
 * What the image picker (SelectImageActivity) is opened with: whether the camera cell is shown,
 * how many images may be chosen, and who gets the chosen paths.
 */
public class SelectOptions {
    private final boolean hasCam;
    private final int selectCount;
    private final Callback callback;

    /**
     * Private, so every instance comes from Builder.build.
     */
    private SelectOptions(Builder builder) {
        hasCam = builder.hasCam;
        selectCount = builder.selectCount;
        callback = builder.callback;
    }

    public boolean isHasCam() {
        return hasCam;
    }

    public int getSelectCount() {
        return selectCount;
    }

    public Callback getCallback() {
        return callback;
    }

    /**
     * Receives the absolute paths of the chosen images, in the order chosen.
     */
    public interface Callback {
        void doSelected(String[] images);
    }

    public static class Builder {
        private boolean hasCam;
        /**
         * Starts at 1, so a builder that never sets a count allows exactly one image.
         */
        private int selectCount = 1;
        /**
         * Stays null unless set. Code calling getCallback must allow for that.
         */
        private Callback callback;

        public Builder setHasCam(boolean hasCam) {
            this.hasCam = hasCam;
            return this;
        }

        /**
         * At least one.
         */
        public Builder setSelectCount(int selectCount) {
            // Non-positive counts are raised to 1: 0 → 1 and -3 → 1.
            this.selectCount = Math.max(1, selectCount);
            return this;
        }

        public Builder setCallback(Callback callback) {
            this.callback = callback;
            return this;
        }

        public SelectOptions build() {
            return new SelectOptions(this);
        }
    }
}
