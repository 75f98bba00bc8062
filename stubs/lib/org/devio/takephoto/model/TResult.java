// Plain stand-in for the TakePhoto library (org.devio.takephoto.model.TResult): the images a take produced.
package org.devio.takephoto.model;

import java.util.List;

public class TResult {
    private final List<TImage> images;

    public TResult(List<TImage> images) {
        this.images = images;
    }

    public List<TImage> getImages() {
        return images;
    }
}
