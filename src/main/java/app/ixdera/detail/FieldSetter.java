/*
 * Routes one edited String into one field of a BookMetadataForm, picked by an index given at
 * construction, so a single class serves as the change callback for every field. The index is
 * final, so each instance always writes to the same field.
 */
package app.ixdera.detail;

import E5.c_2;
import F5.k_2;
import q5.z_2;

public final class FieldSetter implements c_2 {
    /**
     * Values 0 to 10 select subtitle through subjects; any other value, such as 11 or -1, falls to
     * the default branch and targets title.
     */
    public final int fieldIndex;
    public final BookMetadataForm form;

    public FieldSetter(BookMetadataForm form, int fieldIndex) {
        this.fieldIndex = fieldIndex;
        this.form = form;
    }

    @Override
    public final Object b(Object obj) {
        switch (this.fieldIndex) {
            case 10 :
                String subjectsText = (String) obj;
                k_2.f(subjectsText, "it");
                this.form.subjects.setValue(subjectsText);
                return z_2.a;

            case 9 :
                String ratingText = (String) obj;
                k_2.f(ratingText, "it");
                this.form.rating.setValue(ratingText);
                return z_2.a;

            case 8 :
                String keywordsText = (String) obj;
                k_2.f(keywordsText, "it");
                this.form.keywords.setValue(keywordsText);
                return z_2.a;

            case 7 :
                String genreText = (String) obj;
                k_2.f(genreText, "it");
                this.form.genre.setValue(genreText);
                return z_2.a;

            case 6 :
                String isbnText = (String) obj;
                k_2.f(isbnText, "it");
                this.form.isbn.setValue(isbnText);
                return z_2.a;

            case 5 :
                String editionText = (String) obj;
                k_2.f(editionText, "it");
                this.form.edition.setValue(editionText);
                return z_2.a;

            case 4 :
                String pageCountText = (String) obj;
                k_2.f(pageCountText, "it");
                this.form.pageCount.setValue(pageCountText);
                return z_2.a;

            case 3 :
                String languageText = (String) obj;
                k_2.f(languageText, "it");
                this.form.language.setValue(languageText);
                return z_2.a;

            case 2 :
                String publisherText = (String) obj;
                k_2.f(publisherText, "it");
                this.form.publisher.setValue(publisherText);
                return z_2.a;

            case 1 :
                String authorsText = (String) obj;
                k_2.f(authorsText, "it");
                this.form.authors.setValue(authorsText);
                return z_2.a;

            case 0 :
                String subtitleText = (String) obj;
                k_2.f(subtitleText, "it");
                this.form.subtitle.setValue(subtitleText);
                return z_2.a;

            // Reached for 11 or any number outside 0 to 10, which is why title has no case of its
            // own.
            default :
                String titleText = (String) obj;
                k_2.f(titleText, "it");
                this.form.title.setValue(titleText);
                return z_2.a;
        }
    }
}
