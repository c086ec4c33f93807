/*
 * Two shared migration instances: variant 0 built with 5 and 6, variant 1 with 6 and 7.
 */
package app.library.db;

public abstract class Migrations {

    public static final CreateTablesMigration migration5To6 = new CreateTablesMigration(5, 6, 0);

    public static final CreateTablesMigration migration6To7 = new CreateTablesMigration(6, 7, 1);
}
