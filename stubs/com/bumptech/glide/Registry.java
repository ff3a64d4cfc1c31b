// Stand-in for Glide's registry.
package com.bumptech.glide;

import Z0.j_2;
import n1.a_2;
import java.util.*;

public class Registry {
    public record Decoder(String bucket, Class data, Class resource, j_2 decoder) {}
    public record Transcoder(Class resource, Class transcode, a_2 transcoder) {}

    public final List<Decoder> decoders = new ArrayList<>();
    public final List<Transcoder> transcoders = new ArrayList<>();

    public Registry i(Class resource, Class transcode, a_2 transcoder) {
        transcoders.add(new Transcoder(resource, transcode, transcoder));
        return this;
    }

    /**
     * Only appends in call order; Glide's registry also looks decoders up for each load, which
     * nothing here does.
     */
    public Registry d(String bucket, Class data, Class resource, j_2 decoder) {
        decoders.add(new Decoder(bucket, data, resource, decoder));
        return this;
    }
}
