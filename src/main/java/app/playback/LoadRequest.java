/*
 * Holds a queue load request: the items, the starting index, the position in ms, the speed and
 * whether to play at once. parseLoadRequest creates it after checking these values. equals
 * compares all five fields, and hashCode combines the same five with multipliers of 31.
 */
package app.playback;

import java.util.List;

public final class LoadRequest {
    public final List items;
    public final int index;
    public final long positionMs;
    /**
     * Float.compare in equals treats two NaN speeds as equal and tells 0.0f apart from -0.0f,
     * unlike ==.
     */
    public final float speed;
    public final boolean playWhenReady;

    public LoadRequest(List items, int index, long positionMs, float speed, boolean play) {
        this.items = items;
        this.index = index;
        this.positionMs = positionMs;
        this.speed = speed;
        this.playWhenReady = play;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadRequest)) {
            return false;
        }
        LoadRequest loadRequest = (LoadRequest) obj;
        return H5.k_2.a(this.items, loadRequest.items) && this.index == loadRequest.index && this.positionMs == loadRequest.positionMs && Float.compare(this.speed, loadRequest.speed) == 0 && this.playWhenReady == loadRequest.playWhenReady;
    }

    @Override
    public final int hashCode() {
        // Items, index, position and speed are folded in with 31 as the multiplier, and the
        // playWhenReady hash is added at the end.
        return Boolean.hashCode(this.playWhenReady) + android.support.v4.media.c_2.b(this.speed, android.support.v4.media.c_2.e(w.i.a(this.index, this.items.hashCode() * 31, 31), 31, this.positionMs), 31);
    }

    @Override
    public final String toString() {
        // The text starts with "Load" and labels playWhenReady as "play".
        return "Load(items=" + this.items + ", index=" + this.index + ", positionMs=" + this.positionMs + ", speed=" + this.speed + ", play=" + this.playWhenReady + ")";
    }
}
