// Plain stand-in for the TakePhoto library (org.devio.takephoto.compress.CompressConfig): the compression
// settings. The stand-in's image is far below any size limit, so only the setting's presence matters.
package org.devio.takephoto.compress;

public class CompressConfig {

    public static class Builder {

        public Builder setMaxSize(int maxSize) {
            return this;
        }

        public CompressConfig create() {
            return new CompressConfig();
        }
    }
}
