// Stand-in for XBanner's Transformer (com.stx.xhb.xbanner.transformers): page-change effects.
package com.stx.xhb.xbanner.transformers;

public enum Transformer {
    /** The plain side-by-side slide. */
    Default
}
