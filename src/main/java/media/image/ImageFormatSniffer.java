/*
 * Recognises WebP, AVIF or HEIF still images by their leading bytes, then hands the file to a
 * single-sample extractor labelled with the matching MIME type. The format chosen at construction
 * changes only which signature sniff looks for and which MIME type the inner extractor carries.
 * init, seek and read pass straight through to that extractor. sniff only peeks, so the bytes it
 * inspects are still there for read.
 */
package media.image;

import extractor.DefaultExtractorInput;
import extractor.Extractor;
import extractor.ExtractorInput;
import extractor.ExtractorOutput;
import extractor.SingleSampleExtractor;

import mediautil.ParsableByteArray;

import seek.PositionHolder;

public final class ImageFormatSniffer implements Extractor {
    /**
     * 0 selects WebP, 1 AVIF and 2 HEIF; the constructor and sniff both switch on this value.
     */
    public final int format;
    /**
     * A four-byte buffer reused for every signature read: peekFully fills it and reset prepares it
     * before each use.
     */
    public final ParsableByteArray scratch;
    /**
     * Does all the reading and output; this class adds only the signature test.
     */
    public final SingleSampleExtractor imageExtractor;

    public ImageFormatSniffer(int format) {
        this.format = format;
        switch (format) {
            case 1:
                this.scratch = new ParsableByteArray(4);
                this.imageExtractor = new SingleSampleExtractor(-1, -1, "image/avif");
                break;
            case 2:
                this.scratch = new ParsableByteArray(4);
                this.imageExtractor = new SingleSampleExtractor(-1, -1, "image/heif");
                break;
            default:
                this.scratch = new ParsableByteArray(4);
                this.imageExtractor = new SingleSampleExtractor(-1, -1, "image/webp");
                break;
        }
    }

    private final void clearState() {
    }

    private final void prepareState() {
    }

    private final void resetState() {
    }

    @Override // extractor.Extractor
    public final void release() {
        switch (this.format) {
        }
    }

    @Override // extractor.Extractor
    public final boolean sniff(ExtractorInput extractorInput) {
        boolean matches;
        switch (this.format) {
            case 0:
                ParsableByteArray parsableByteArray = this.scratch;
                // reset(4) rewinds the read position and sets the limit to four bytes, so
                // readUnsignedInt takes exactly the bytes just peeked.
                parsableByteArray.reset(4);
                // The cast needs the concrete DefaultExtractorInput; any other ExtractorInput
                // implementation fails with a ClassCastException.
                DefaultExtractorInput defaultExtractorInput = (DefaultExtractorInput) extractorInput;
                defaultExtractorInput.peekFully(parsableByteArray.data, 0, 4, false);
                matches = false;
                // "RIFF"
                if (parsableByteArray.readUnsignedInt() == 1380533830L) {
                    // Skips bytes 4 to 7 between the two tags, so the second peek reads bytes 8 to
                    // 11. A file that starts with RIFF but has another tag there is rejected.
                    defaultExtractorInput.advancePeekPosition(4, false);
                    parsableByteArray.reset(4);
                    defaultExtractorInput.peekFully(parsableByteArray.data, 0, 4, false);
                    // "WEBP"
                    if (parsableByteArray.readUnsignedInt() == 1464156752L) {
                        matches = true;
                    }
                }
                return matches;
            case 1:
                DefaultExtractorInput defaultExtractorInput2 = (DefaultExtractorInput) extractorInput;
                matches = false;
                // Skips the first four bytes, so the type tag is read from bytes 4 to 7 and the
                // brand from bytes 8 to 11, with each peek moving the peek position on by four.
                defaultExtractorInput2.advancePeekPosition(4, false);
                ParsableByteArray parsableByteArray2 = this.scratch;
                parsableByteArray2.reset(4);
                defaultExtractorInput2.peekFully(parsableByteArray2.data, 0, 4, false);
                // "ftyp"
                if (parsableByteArray2.readUnsignedInt() == 1718909296) {
                    parsableByteArray2.reset(4);
                    // The second peek continues where the first ended and reads the next four
                    // bytes with no skip.
                    defaultExtractorInput2.peekFully(parsableByteArray2.data, 0, 4, false);
                    // "avif"
                    if (parsableByteArray2.readUnsignedInt() == 1635150182) {
                        matches = true;
                    }
                }
                // Breaks to the shared return, giving the same kind of result as the WebP branch's
                // early return.
                break;
            default:
                DefaultExtractorInput defaultExtractorInput3 = (DefaultExtractorInput) extractorInput;
                matches = false;
                // Uses the same byte layout as the AVIF check; only the brand constant compared
                // against differs.
                defaultExtractorInput3.advancePeekPosition(4, false);
                ParsableByteArray parsableByteArray3 = this.scratch;
                parsableByteArray3.reset(4);
                defaultExtractorInput3.peekFully(parsableByteArray3.data, 0, 4, false);
                // "ftyp"
                if (parsableByteArray3.readUnsignedInt() == 1718909296) {
                    parsableByteArray3.reset(4);
                    defaultExtractorInput3.peekFully(parsableByteArray3.data, 0, 4, false);
                    // "heic"
                    if (parsableByteArray3.readUnsignedInt() == 1751476579) {
                        matches = true;
                    }
                }
                break;
        }
        return matches;
    }

    @Override // extractor.Extractor
    public final void seek(long position, long timeUs) {
        // Every branch forwards to the same inner extractor, so seeking behaves the same for all
        // formats.
        switch (this.format) {
            case 0:
                this.imageExtractor.seek(position, timeUs);
                break;
            case 1:
                this.imageExtractor.seek(position, timeUs);
                break;
            default:
                this.imageExtractor.seek(position, timeUs);
                break;
        }
    }

    @Override // extractor.Extractor
    public final int read(ExtractorInput extractorInput, PositionHolder positionHolder) {
        // Returns the inner extractor's result code unchanged.
        switch (this.format) {
            case 0:
                return this.imageExtractor.read(extractorInput, positionHolder);
            case 1:
                return this.imageExtractor.read(extractorInput, positionHolder);
            default:
                return this.imageExtractor.read(extractorInput, positionHolder);
        }
    }

    @Override // extractor.Extractor
    public final void init(ExtractorOutput extractorOutput) {
        switch (this.format) {
            case 0:
                // The inner extractor is the one that writes to the output, so it has to receive
                // init before any read.
                this.imageExtractor.init(extractorOutput);
                break;
            case 1:
                this.imageExtractor.init(extractorOutput);
                break;
            default:
                this.imageExtractor.init(extractorOutput);
                break;
        }
    }
}
