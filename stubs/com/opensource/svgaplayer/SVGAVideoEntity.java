/*
 * Stands in for SVGAVideoEntity of SVGAPlayer-Android (com.opensource.svgaplayer), which Maven Central
 * does not serve. The real class holds a decoded animation; this one only records where the
 * animation came from, as nothing here decodes or renders SVGA.
 */
package com.opensource.svgaplayer;

import java.net.URL;

public class SVGAVideoEntity {
    private final URL source;

    SVGAVideoEntity(URL source) {
        this.source = source;
    }
}
