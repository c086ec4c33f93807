/*
 * Holds twelve editable text values for a book's metadata, fills them from an IxdeRaMetadata
 * record, and builds a new record back from them. The constructor calls loadFrom once, so every
 * field starts with text from the record or with an empty string. FieldSetter writes user edits
 * into the fields one at a time. toMetadata reads all twelve fields at once to produce the result.
 * Each field holds a String, written with setValue and read back with getValue.
 */
package app.ixdera.detail;

import Y.P;
import Y.d0_2;
import Y.d_2;

import com.galrovel.core.model.IxdeRaMetadata;

import N5.j_2;
import N5.p_2;
import N5.q_2;

import r5.l_2;

import util.UtilKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class BookMetadataForm {
    /**
     * Field initializers run before the constructor body, so each value already holds an empty
     * string when loadFrom overwrites all twelve.
     */
    public final d0_2 title = d_2.M("", P.n);
    public final d0_2 subtitle = d_2.M("", P.n);
    public final d0_2 authors = d_2.M("", P.n);
    public final d0_2 publisher = d_2.M("", P.n);
    public final d0_2 language = d_2.M("", P.n);
    public final d0_2 pageCount = d_2.M("", P.n);
    public final d0_2 edition = d_2.M("", P.n);
    public final d0_2 isbn = d_2.M("", P.n);
    public final d0_2 genre = d_2.M("", P.n);
    public final d0_2 keywords = d_2.M("", P.n);
    public final d0_2 rating = d_2.M("", P.n);
    public final d0_2 subjects = d_2.M("", P.n);

    /**
     * A null metadata is accepted here; loadFrom then sets every field to an empty string.
     */
    public BookMetadataForm(IxdeRaMetadata metadata) {
        loadFrom(metadata);
    }

    /**
     * Overwrites all twelve fields in declaration order, so no earlier edit survives a reload. A
     * null record or a null property becomes an empty string through Objects.toString, so no field
     * is ever left null. Numbers are written with their own toString, so a seriesIndex of 2.0
     * shows as "2.0", not "2".
     */
    public final void loadFrom(IxdeRaMetadata ixdeRaMetadata) {
        String titleValue;
        String subtitleValue;
        String authorsValue;
        String descriptionValue;
        String publisherValue;
        String yearValue;
        String languageValue;
        String isbn13Value;
        String isbn10Value;
        String seriesNameValue;
        String seriesIndexValue;
        String genresValue;
        Integer publishedYear;
        Double seriesIndex;
        List<String> authorList;
        String joined;
        d0_2 titleState = this.title;
        if (ixdeRaMetadata != null) {
            titleValue = ixdeRaMetadata.title;
        } else {
            titleValue = null;
        }
        titleState.setValue(Objects.toString(titleValue, ""));
        d0_2 subtitleState = this.subtitle;
        if (ixdeRaMetadata != null) {
            subtitleValue = ixdeRaMetadata.subtitle;
        } else {
            subtitleValue = null;
        }
        subtitleState.setValue(Objects.toString(subtitleValue, ""));
        d0_2 authorsState = this.authors;
        // The assignment inside the condition reads authors only after the record is known to be
        // non-null; a null list yields an empty field, just as a null record does.
        if (ixdeRaMetadata == null || (authorList = ixdeRaMetadata.authors) == null) {
            authorsValue = null;
        } else {
            joined = l_2.W(authorList, ", ", null, null, null, 62);
            authorsValue = joined;
        }
        authorsState.setValue(Objects.toString(authorsValue, ""));
        d0_2 publisherState = this.publisher;
        if (ixdeRaMetadata != null) {
            descriptionValue = ixdeRaMetadata.description;
        } else {
            descriptionValue = null;
        }
        publisherState.setValue(Objects.toString(descriptionValue, ""));
        d0_2 languageState = this.language;
        if (ixdeRaMetadata != null) {
            publisherValue = ixdeRaMetadata.publisher;
        } else {
            publisherValue = null;
        }
        languageState.setValue(Objects.toString(publisherValue, ""));
        d0_2 pageCountState = this.pageCount;
        String empty = "";
        // The boxed Integer is checked for null before toString is called, since calling it on a
        // missing year would throw NullPointerException.
        if (ixdeRaMetadata != null && (publishedYear = ixdeRaMetadata.publishedYear) != null) {
            yearValue = publishedYear.toString();
        } else {
            yearValue = null;
        }
        pageCountState.setValue(Objects.toString(yearValue, empty));
        d0_2 editionState = this.edition;
        if (ixdeRaMetadata != null) {
            languageValue = ixdeRaMetadata.language;
        } else {
            languageValue = null;
        }
        editionState.setValue(Objects.toString(languageValue, empty));
        d0_2 isbnState = this.isbn;
        if (ixdeRaMetadata != null) {
            isbn13Value = ixdeRaMetadata.isbn13;
        } else {
            isbn13Value = null;
        }
        isbnState.setValue(Objects.toString(isbn13Value, empty));
        d0_2 genreState = this.genre;
        if (ixdeRaMetadata != null) {
            isbn10Value = ixdeRaMetadata.isbn10;
        } else {
            isbn10Value = null;
        }
        genreState.setValue(Objects.toString(isbn10Value, empty));
        d0_2 keywordsState = this.keywords;
        if (ixdeRaMetadata != null) {
            seriesNameValue = ixdeRaMetadata.seriesName;
        } else {
            seriesNameValue = null;
        }
        keywordsState.setValue(Objects.toString(seriesNameValue, empty));
        d0_2 ratingState = this.rating;
        // Same null guard as for the year, here for the boxed Double.
        if (ixdeRaMetadata != null && (seriesIndex = ixdeRaMetadata.seriesIndex) != null) {
            seriesIndexValue = seriesIndex.toString();
        } else {
            seriesIndexValue = null;
        }
        ratingState.setValue(Objects.toString(seriesIndexValue, empty));
        d0_2 subjectsState = this.subjects;
        if (ixdeRaMetadata != null) {
            // Nested checks keep a null record and a null genres list apart, but both end in an
            // empty field.
            List<String> genreList = ixdeRaMetadata.genres;
            if (genreList != null) {
                genresValue = l_2.W(genreList, ", ", null, null, null, 62);
            } else {
                genresValue = null;
            }
        } else {
            genresValue = null;
        }
        subjectsState.setValue(Objects.toString(genresValue, empty));
    }

    /**
     * Builds a fresh IxdeRaMetadata from the current field texts without changing the fields.
     * Single-text fields go through UtilKt.trimToNull, and the authors and subjects texts go
     * through UtilKt.splitNonBlank. The pageCount and rating texts are converted to a boxed
     * Integer and a boxed Double, which may be null.
     */
    public final IxdeRaMetadata toMetadata() {
        String titleText = UtilKt.trimToNull((String) this.title.getValue());
        String subtitleText = UtilKt.trimToNull((String) this.subtitle.getValue());
        ArrayList authorList = UtilKt.splitNonBlank((String) this.authors.getValue());
        String publisherText = UtilKt.trimToNull((String) this.publisher.getValue());
        String languageText = UtilKt.trimToNull((String) this.language.getValue());
        Integer pageCountValue = q_2.a0(j_2.I0((String) this.pageCount.getValue()).toString());
        String editionText = UtilKt.trimToNull((String) this.edition.getValue());
        String isbnText = UtilKt.trimToNull((String) this.isbn.getValue());
        String genreText = UtilKt.trimToNull((String) this.genre.getValue());
        String keywordsText = UtilKt.trimToNull((String) this.keywords.getValue());
        Double ratingValue = p_2.Q(j_2.I0((String) this.rating.getValue()).toString());
        ArrayList subjectList = UtilKt.splitNonBlank((String) this.subjects.getValue());
        // The constructor call is positional, so swapping two String arguments would still compile
        // but would store text under the wrong property.
        return new IxdeRaMetadata(titleText, subtitleText, authorList, publisherText, languageText, pageCountValue, editionText, genreText, isbnText, keywordsText, ratingValue, subjectList);
    }
}
