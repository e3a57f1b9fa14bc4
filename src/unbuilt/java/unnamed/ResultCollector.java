/*
 * Consumer that fills the list it was built with: mode 0 appends each item as a MetaInfo, any
 * other mode hands the list and each Stream to YoutubeStreamExtractor.n.
 */
package unnamed;

import java.util.ArrayList;
import java.util.function.Consumer;

import org.schabi.newpipe.extractor.MetaInfo;
import org.schabi.newpipe.extractor.services.youtube.extractors.YoutubeStreamExtractor;
import org.schabi.newpipe.extractor.stream.Stream;

public final class ResultCollector implements Consumer {
    public final int mode;
    public final ArrayList results;

    public ResultCollector(int i2, ArrayList arrayList) {
        this.mode = i2;
        this.results = arrayList;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        switch (this.mode) {
            case 0:
                ArrayList arrayList = this.results;
                // The cast throws ClassCastException for anything that is not a MetaInfo, before
                // it reaches the list.
                arrayList.add((MetaInfo) obj);
                return;
            default:
                YoutubeStreamExtractor.n(this.results, (Stream) obj);
                return;
        }
    }
}
