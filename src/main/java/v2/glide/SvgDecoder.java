/*
 * Turns an InputStream into an AndroidSVG document for Glide, resizes the document to the
 * requested target dimensions, and wraps the result as a Glide resource.
 */
package v2.glide;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.SimpleResource;
import com.bumptech.glide.request.target.Target;
import com.caverock.androidsvg.SVG;
import com.caverock.androidsvg.SVGParseException;

import java.io.IOException;
import java.io.InputStream;

public class SvgDecoder implements ResourceDecoder<InputStream, SVG> {

    @Override
    public Resource<SVG> decode(InputStream source, int width, int height,
                                Options options) throws IOException {
        try {
            // A malformed document throws SVGParseException, which the catch below rewraps so
            // callers only ever see an IOException.
            SVG svg = SVG.getFromInputStream(source);
            // Target.SIZE_ORIGINAL is Glide's "original size" marker. In that case the SVG keeps the
            // width and height from its own document.
            if (width != Target.SIZE_ORIGINAL) svg.setDocumentWidth(width);
            if (height != Target.SIZE_ORIGINAL) svg.setDocumentHeight(height);
            return new SimpleResource<SVG>(svg);
        } catch (SVGParseException ex) {
            throw new IOException("Cannot load SVG from stream", ex);
        }
    }

    @Override
    public boolean handles(InputStream source, Options options) {
        // Every stream is accepted without being inspected, so a non-SVG input is rejected only
        // later, when decode fails to parse it.
        return true;
    }

}
