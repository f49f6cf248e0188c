/*
 * Maps the CommandeHabituelle model onto a Realm table of 15 string columns, with code_produit as
 * its non-nullable, indexed primary key. initTable creates that table when it is absent.
 * validateTable checks an existing table and returns a CommandeHabituelleColumnInfo, whose column
 * indices each proxy instance then uses to locate its cells. The static helpers fill or refresh
 * rows from a JSONObject, a JsonReader stream or an unmanaged object, and build unmanaged copies
 * back out of managed ones. Every getter and setter calls realm.checkIfValid() first and then acts
 * on the bound row, so a proxy needs its realm and row fields assigned before any accessor runs.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.valnozo.android.berjac.Models.CommandeHabituelle;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.ImplicitTransaction;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed subclass of CommandeHabituelle. Every accessor is overridden to read or write a cell of
 * the bound table row, and equality and hashing depend on which row the proxy points at, not on
 * the field values.
 */
public class CommandeHabituelleRealmProxy extends CommandeHabituelle
        implements RealmObjectProxy {

    /**
     * Field names in the same order as the columns initTable adds. The list is wrapped as
     * unmodifiable, so callers of getFieldNames cannot change the single list that every caller
     * shares.
     */
    private static final List<String> FIELD_NAMES;
    /**
     * Column indices for the file this proxy belongs to. Each accessor takes exactly one index
     * from it to find its cell in row, so a stale or wrong ColumnInfo would make accessors read
     * the wrong column.
     */
    private final CommandeHabituelleColumnInfo columnInfo;
    static {
        // The static block runs once when the class loads, so one list serves every proxy and
        // every getFieldNames caller.
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("code_produit");
        fieldNames.add("libelle_produit");
        fieldNames.add("unite_facturation");
        fieldNames.add("unite_commande");
        fieldNames.add("prix");
        fieldNames.add("prix_remise");
        fieldNames.add("colisage");
        fieldNames.add("informations_complementaires");
        fieldNames.add("photo_produit");
        fieldNames.add("categorie_produit");
        fieldNames.add("sous_categorie_produit");
        fieldNames.add("quantite_demandee");
        fieldNames.add("remarque_client_produit");
        fieldNames.add("dateIni");
        fieldNames.add("dateFin");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * The cast requires the ColumnInfo passed in to be a CommandeHabituelleColumnInfo; any other
     * subtype fails here with ClassCastException. This constructor does not set realm or row, so
     * the callers in this file assign both right after constructing, before any accessor runs.
     */
    CommandeHabituelleRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (CommandeHabituelleColumnInfo) columnInfo;
    }

    @Override
    public String getCode_produit() {
        realm.checkIfValid();
        // Nothing is cached in the proxy, so each call reads the row again. A value written
        // through another proxy bound to the same row is therefore visible on the next get.
        return ((String) row.getString(columnInfo.code_produitIndex));
    }

    @Override
    public void setCode_produit(String value) {
        realm.checkIfValid();
        // The key column was created with nullable set to false, so null is rejected here with
        // IllegalArgumentException instead of being passed to setNull. Only this setter throws on
        // null; the other fourteen store it.
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field code_produit to null.");
        }
        // The value goes straight into the row, so as with any Realm write it only persists as
        // part of the write transaction the caller has open.
        row.setString(columnInfo.code_produitIndex, ((String) value));
    }

    @Override
    public String getLibelle_produit() {
        realm.checkIfValid();
        return ((String) row.getString(columnInfo.libelle_produitIndex));
    }

    @Override
    public void setLibelle_produit(String value) {
        realm.checkIfValid();
        // Nullable column: null becomes an explicit null cell through setNull, and the early
        // return keeps setString from ever receiving null. Each remaining setter repeats this
        // pattern for its own column index.
        if (value == null) {
            row.setNull(columnInfo.libelle_produitIndex);
            return;
        }
        row.setString(columnInfo.libelle_produitIndex, ((String) value));
    }

    @Override
    public String getUnite_facturation() {
        realm.checkIfValid();
        return ((String) row.getString(columnInfo.unite_facturationIndex));
    }

    @Override
    public void setUnite_facturation(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.unite_facturationIndex);
            return;
        }
        row.setString(columnInfo.unite_facturationIndex, ((String) value));
    }

    @Override
    public String getUnite_commande() {
        realm.checkIfValid();
        return ((String) row.getString(columnInfo.unite_commandeIndex));
    }

    @Override
    public void setUnite_commande(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.unite_commandeIndex);
            return;
        }
        row.setString(columnInfo.unite_commandeIndex, ((String) value));
    }

    @Override
    public String getPrix() {
        realm.checkIfValid();
        return ((String) row.getString(columnInfo.prixIndex));
    }

    @Override
    public void setPrix(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.prixIndex);
            return;
        }
        row.setString(columnInfo.prixIndex, ((String) value));
    }

    @Override
    public String getPrix_remise() {
        realm.checkIfValid();
        return ((String) row.getString(columnInfo.prix_remiseIndex));
    }

    @Override
    public void setPrix_remise(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.prix_remiseIndex);
            return;
        }
        row.setString(columnInfo.prix_remiseIndex, ((String) value));
    }

    @Override
    public String getColisage() {
        realm.checkIfValid();
        return ((String) row.getString(columnInfo.colisageIndex));
    }

    @Override
    public void setColisage(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.colisageIndex);
            return;
        }
        row.setString(columnInfo.colisageIndex, ((String) value));
    }

    @Override
    public String getInformations_complementaires() {
        realm.checkIfValid();
        return ((String) row.getString(columnInfo.informations_complementairesIndex));
    }

    @Override
    public void setInformations_complementaires(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.informations_complementairesIndex);
            return;
        }
        row.setString(columnInfo.informations_complementairesIndex, ((String) value));
    }

    @Override
    public String getPhoto_produit() {
        realm.checkIfValid();
        return ((String) row.getString(columnInfo.photo_produitIndex));
    }

    @Override
    public void setPhoto_produit(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.photo_produitIndex);
            return;
        }
        row.setString(columnInfo.photo_produitIndex, ((String) value));
    }

    @Override
    public String getCategorie_produit() {
        realm.checkIfValid();
        return ((String) row.getString(columnInfo.categorie_produitIndex));
    }

    @Override
    public void setCategorie_produit(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.categorie_produitIndex);
            return;
        }
        row.setString(columnInfo.categorie_produitIndex, ((String) value));
    }

    @Override
    public String getSous_categorie_produit() {
        realm.checkIfValid();
        return ((String) row.getString(columnInfo.sous_categorie_produitIndex));
    }

    @Override
    public void setSous_categorie_produit(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.sous_categorie_produitIndex);
            return;
        }
        row.setString(columnInfo.sous_categorie_produitIndex, ((String) value));
    }

    @Override
    public String getQuantite_demandee() {
        realm.checkIfValid();
        return ((String) row.getString(columnInfo.quantite_demandeeIndex));
    }

    @Override
    public void setQuantite_demandee(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.quantite_demandeeIndex);
            return;
        }
        row.setString(columnInfo.quantite_demandeeIndex, ((String) value));
    }

    @Override
    public String getRemarque_client_produit() {
        realm.checkIfValid();
        return ((String) row.getString(columnInfo.remarque_client_produitIndex));
    }

    @Override
    public void setRemarque_client_produit(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.remarque_client_produitIndex);
            return;
        }
        row.setString(columnInfo.remarque_client_produitIndex, ((String) value));
    }

    @Override
    public String getDateIni() {
        realm.checkIfValid();
        return ((String) row.getString(columnInfo.dateIniIndex));
    }

    @Override
    public void setDateIni(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.dateIniIndex);
            return;
        }
        row.setString(columnInfo.dateIniIndex, ((String) value));
    }

    @Override
    public String getDateFin() {
        realm.checkIfValid();
        return ((String) row.getString(columnInfo.dateFinIndex));
    }

    @Override
    public void setDateFin(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.dateFinIndex);
            return;
        }
        row.setString(columnInfo.dateFinIndex, ((String) value));
    }

    /**
     * Creates the CommandeHabituelle table the first time and returns it. The column order here
     * fixes the indices in a new file: code_produit gets 0, libelle_produit 1, and so on up to
     * dateFin at 14, matching the order of FIELD_NAMES. An existing table goes straight to the
     * final return and is not compared against these columns; validateTable does that check.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_CommandeHabituelle")) {
            Table table = transaction.getTable("class_CommandeHabituelle");
            // The third argument is the nullable flag. Only code_produit passes false, and both
            // the null check in setCode_produit and the inverted nullability test in validateTable
            // depend on that.
            table.addColumn(RealmFieldType.STRING, "code_produit", false);
            table.addColumn(RealmFieldType.STRING, "libelle_produit", true);
            table.addColumn(RealmFieldType.STRING, "unite_facturation", true);
            table.addColumn(RealmFieldType.STRING, "unite_commande", true);
            table.addColumn(RealmFieldType.STRING, "prix", true);
            table.addColumn(RealmFieldType.STRING, "prix_remise", true);
            table.addColumn(RealmFieldType.STRING, "colisage", true);
            table.addColumn(RealmFieldType.STRING, "informations_complementaires", true);
            table.addColumn(RealmFieldType.STRING, "photo_produit", true);
            table.addColumn(RealmFieldType.STRING, "categorie_produit", true);
            table.addColumn(RealmFieldType.STRING, "sous_categorie_produit", true);
            table.addColumn(RealmFieldType.STRING, "quantite_demandee", true);
            table.addColumn(RealmFieldType.STRING, "remarque_client_produit", true);
            table.addColumn(RealmFieldType.STRING, "dateIni", true);
            table.addColumn(RealmFieldType.STRING, "dateFin", true);
            // The search index and the primary key are both set on code_produit. validateTable
            // demands both, so a table created without either of these two calls would fail
            // validation the next time the file is opened.
            table.addSearchIndex(table.getColumnIndex("code_produit"));
            table.setPrimaryKey("code_produit");
            return table;
        }
        // Existing-table path: returned as it is, even if its columns differ from the list above.
        return transaction.getTable("class_CommandeHabituelle");
    }

    /**
     * Compares an existing table with this model and returns the column indices the proxies will
     * use. On the first mismatch it throws RealmMigrationNeededException carrying the file path.
     * Nothing is modified here; the messages name the Table methods a migration could call
     * instead.
     */
    public static CommandeHabituelleColumnInfo validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_CommandeHabituelle")) {
            // A missing table fails at once, before any column is inspected.
            throw new RealmMigrationNeededException(transaction.getPath(), "The CommandeHabituelle class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_CommandeHabituelle");
        // The count must be exactly 15, so an extra column fails here just as a missing one does,
        // before any column name is looked at.
        if (table.getColumnCount() != 15) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 15 but was " + table.getColumnCount());
        }
        // Builds a name-to-type map so the per-field checks below can test each field's presence
        // and type by name, independent of where the column sits in the table.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Indices 0 to 14 are known to exist because of the count check just above.
        for (long i = 0; i < 15; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }
        // Built before the per-field checks because the nullability tests below take their column
        // indices from it.
        final CommandeHabituelleColumnInfo columnInfo = new CommandeHabituelleColumnInfo(transaction.getPath(), table);

        if (!columnTypes.containsKey("code_produit")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'code_produit' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("code_produit") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'code_produit' in existing Realm file.");
        }
        // The key column is the only field required to be non-nullable. This test is the inverse
        // of the one applied to every other field, each of which must be nullable.
        if (table.isColumnNullable(columnInfo.code_produitIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'code_produit' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'code_produit' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        // Compares the index of the table's primary key column with the index of code_produit, so
        // a key defined on any other column fails, and so does a table with no primary key at all.
        if (table.getPrimaryKey() != table.getColumnIndex("code_produit")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Primary key not defined for field 'code_produit' in existing Realm file. Add @PrimaryKey.");
        }
        // The search index on the key column is required as well, matching what initTable adds.
        if (!table.hasSearchIndex(table.getColumnIndex("code_produit"))) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Index not defined for field 'code_produit' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }

        // From here on, each remaining field gets the same three checks in the same order:
        // present, of STRING type, nullable. A non-nullable column fails for any of them, because
        // the setters store a null value through setNull.
        if (!columnTypes.containsKey("libelle_produit")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'libelle_produit' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("libelle_produit") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'libelle_produit' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.libelle_produitIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'libelle_produit' is required. Either set @Required to field 'libelle_produit' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }

        if (!columnTypes.containsKey("unite_facturation")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'unite_facturation' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("unite_facturation") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'unite_facturation' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.unite_facturationIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'unite_facturation' is required. Either set @Required to field 'unite_facturation' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }

        if (!columnTypes.containsKey("unite_commande")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'unite_commande' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("unite_commande") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'unite_commande' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.unite_commandeIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'unite_commande' is required. Either set @Required to field 'unite_commande' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }

        if (!columnTypes.containsKey("prix")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'prix' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("prix") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'prix' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.prixIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'prix' is required. Either set @Required to field 'prix' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }

        if (!columnTypes.containsKey("prix_remise")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'prix_remise' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("prix_remise") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'prix_remise' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.prix_remiseIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'prix_remise' is required. Either set @Required to field 'prix_remise' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }

        if (!columnTypes.containsKey("colisage")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'colisage' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("colisage") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'colisage' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.colisageIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'colisage' is required. Either set @Required to field 'colisage' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }

        if (!columnTypes.containsKey("informations_complementaires")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'informations_complementaires' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("informations_complementaires") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'informations_complementaires' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.informations_complementairesIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'informations_complementaires' is required. Either set @Required to field 'informations_complementaires' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }

        if (!columnTypes.containsKey("photo_produit")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'photo_produit' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("photo_produit") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'photo_produit' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.photo_produitIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'photo_produit' is required. Either set @Required to field 'photo_produit' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }

        if (!columnTypes.containsKey("categorie_produit")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'categorie_produit' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("categorie_produit") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'categorie_produit' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.categorie_produitIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'categorie_produit' is required. Either set @Required to field 'categorie_produit' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }

        if (!columnTypes.containsKey("sous_categorie_produit")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'sous_categorie_produit' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("sous_categorie_produit") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'sous_categorie_produit' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.sous_categorie_produitIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'sous_categorie_produit' is required. Either set @Required to field 'sous_categorie_produit' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }

        if (!columnTypes.containsKey("quantite_demandee")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'quantite_demandee' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("quantite_demandee") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'quantite_demandee' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.quantite_demandeeIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'quantite_demandee' is required. Either set @Required to field 'quantite_demandee' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }

        if (!columnTypes.containsKey("remarque_client_produit")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'remarque_client_produit' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("remarque_client_produit") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'remarque_client_produit' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.remarque_client_produitIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'remarque_client_produit' is required. Either set @Required to field 'remarque_client_produit' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }

        if (!columnTypes.containsKey("dateIni")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'dateIni' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("dateIni") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'dateIni' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.dateIniIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'dateIni' is required. Either set @Required to field 'dateIni' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }

        if (!columnTypes.containsKey("dateFin")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'dateFin' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("dateFin") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'dateFin' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.dateFinIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'dateFin' is required. Either set @Required to field 'dateFin' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }

        // All 15 fields passed, so the indices in columnInfo match this table's layout.
        return columnInfo;
    }

    /**
     * Must match the name used in initTable and validateTable; the stored name is the class name
     * with class_ in front.
     */
    public static String getTableName() {
        return "class_CommandeHabituelle";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Builds or refreshes one object from a JSONObject. It creates rows and calls setters, so it
     * has to run inside a write transaction. With update true and a non-null code_produit, an
     * existing row with that key is reused; otherwise a new row is created. Keys missing from the
     * JSON leave their fields unchanged, while a JSON null clears them.
     */
    @SuppressWarnings("cast")
    public static CommandeHabituelle createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // obj stays null unless an existing row is found, and that null is what selects row
        // creation below.
        CommandeHabituelle obj = null;
        if (update) {
            Table table = realm.getTable(CommandeHabituelle.class);
            long pkColumnIndex = table.getPrimaryKey();
            // isNull is true both for an absent key and for an explicit JSON null, so either case
            // skips the lookup and leads to row creation.
            if (!json.isNull("code_produit")) {
                // findFirstString returns -1 when no row holds this key, which leaves obj null.
                // Example: with update true and {"code_produit":"P1"}, an existing row P1 is
                // wrapped and then overwritten field by field, so no second P1 row is created.
                long rowIndex = table.findFirstString(pkColumnIndex, json.getString("code_produit"));
                if (rowIndex != -1L) {
                    // The proxy is bound by hand. Its column info comes from the schema, and realm
                    // and row are assigned before any setter runs, because every accessor reads
                    // both.
                    obj = new CommandeHabituelleRealmProxy(realm.schema.getColumnInfo(CommandeHabituelle.class));
                    obj.realm = realm;
                    obj.row = table.getUncheckedRow(rowIndex);
                }
            }
        }
        if (obj == null) {
            // Creation picks one of three createObject calls: a JSON null key passes null, a
            // present key passes its string, and an absent key uses the overload that takes no key
            // value.
            if (json.has("code_produit")) {
                if (json.isNull("code_produit")) {
                    obj = (CommandeHabituelle)realm.createObject(CommandeHabituelle.class, null);
                } else {
                    obj = (CommandeHabituelle)realm.createObject(CommandeHabituelle.class, json.getString("code_produit"));
                }
            } else {
                obj = (CommandeHabituelle)realm.createObject(CommandeHabituelle.class);
            }
        }
        // The key is written again even when it was just used to create or find the row, which
        // stores the same value. If execution reaches this point with a JSON null key,
        // setCode_produit(null) throws IllegalArgumentException.
        if (json.has("code_produit")) {
            if (json.isNull("code_produit")) {
                obj.setCode_produit(null);
            } else {
                obj.setCode_produit((String) json.getString("code_produit"));
            }
        }
        // Every remaining field follows one pattern: skipped when the key is absent, cleared when
        // the value is JSON null, otherwise set from getString. Example:
        // {"code_produit":"P1","prix":null} clears prix and leaves libelle_produit and every other
        // unmentioned field as it was.
        if (json.has("libelle_produit")) {
            if (json.isNull("libelle_produit")) {
                obj.setLibelle_produit(null);
            } else {
                obj.setLibelle_produit((String) json.getString("libelle_produit"));
            }
        }
        if (json.has("unite_facturation")) {
            if (json.isNull("unite_facturation")) {
                obj.setUnite_facturation(null);
            } else {
                obj.setUnite_facturation((String) json.getString("unite_facturation"));
            }
        }
        if (json.has("unite_commande")) {
            if (json.isNull("unite_commande")) {
                obj.setUnite_commande(null);
            } else {
                obj.setUnite_commande((String) json.getString("unite_commande"));
            }
        }
        if (json.has("prix")) {
            if (json.isNull("prix")) {
                obj.setPrix(null);
            } else {
                obj.setPrix((String) json.getString("prix"));
            }
        }
        if (json.has("prix_remise")) {
            if (json.isNull("prix_remise")) {
                obj.setPrix_remise(null);
            } else {
                obj.setPrix_remise((String) json.getString("prix_remise"));
            }
        }
        if (json.has("colisage")) {
            if (json.isNull("colisage")) {
                obj.setColisage(null);
            } else {
                obj.setColisage((String) json.getString("colisage"));
            }
        }
        if (json.has("informations_complementaires")) {
            if (json.isNull("informations_complementaires")) {
                obj.setInformations_complementaires(null);
            } else {
                obj.setInformations_complementaires((String) json.getString("informations_complementaires"));
            }
        }
        if (json.has("photo_produit")) {
            if (json.isNull("photo_produit")) {
                obj.setPhoto_produit(null);
            } else {
                obj.setPhoto_produit((String) json.getString("photo_produit"));
            }
        }
        if (json.has("categorie_produit")) {
            if (json.isNull("categorie_produit")) {
                obj.setCategorie_produit(null);
            } else {
                obj.setCategorie_produit((String) json.getString("categorie_produit"));
            }
        }
        if (json.has("sous_categorie_produit")) {
            if (json.isNull("sous_categorie_produit")) {
                obj.setSous_categorie_produit(null);
            } else {
                obj.setSous_categorie_produit((String) json.getString("sous_categorie_produit"));
            }
        }
        if (json.has("quantite_demandee")) {
            if (json.isNull("quantite_demandee")) {
                obj.setQuantite_demandee(null);
            } else {
                obj.setQuantite_demandee((String) json.getString("quantite_demandee"));
            }
        }
        if (json.has("remarque_client_produit")) {
            if (json.isNull("remarque_client_produit")) {
                obj.setRemarque_client_produit(null);
            } else {
                obj.setRemarque_client_produit((String) json.getString("remarque_client_produit"));
            }
        }
        if (json.has("dateIni")) {
            if (json.isNull("dateIni")) {
                obj.setDateIni(null);
            } else {
                obj.setDateIni((String) json.getString("dateIni"));
            }
        }
        if (json.has("dateFin")) {
            if (json.isNull("dateFin")) {
                obj.setDateFin(null);
            } else {
                obj.setDateFin((String) json.getString("dateFin"));
            }
        }
        return obj;
    }

    /**
     * Streams one JSON object into a new row. Unlike the JSONObject variant, it never looks up an
     * existing row, and it calls createObject without a key value, so code_produit is set only
     * when that name is read from the stream. Reading starts at the object's opening brace and
     * ends after its closing brace, which leaves the reader positioned for the caller.
     */
    public static CommandeHabituelle createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        CommandeHabituelle obj = realm.createObject(CommandeHabituelle.class);
        reader.beginObject();
        // Names are handled in stream order, so a name that appears twice ends up with its later
        // value.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("code_produit")) {
                // A JSON null is consumed with skipValue before the setter runs. Without that, the
                // reader would still sit on the null token and the next nextName call would fail.
                // For code_produit, the null then reaches setCode_produit, which throws
                // IllegalArgumentException.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setCode_produit(null);
                } else {
                    // All 15 columns hold strings, so every branch reads its value with
                    // nextString.
                    obj.setCode_produit((String) reader.nextString());
                }
            } else if (name.equals("libelle_produit")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setLibelle_produit(null);
                } else {
                    obj.setLibelle_produit((String) reader.nextString());
                }
            } else if (name.equals("unite_facturation")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setUnite_facturation(null);
                } else {
                    obj.setUnite_facturation((String) reader.nextString());
                }
            } else if (name.equals("unite_commande")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setUnite_commande(null);
                } else {
                    obj.setUnite_commande((String) reader.nextString());
                }
            } else if (name.equals("prix")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setPrix(null);
                } else {
                    obj.setPrix((String) reader.nextString());
                }
            } else if (name.equals("prix_remise")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setPrix_remise(null);
                } else {
                    obj.setPrix_remise((String) reader.nextString());
                }
            } else if (name.equals("colisage")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setColisage(null);
                } else {
                    obj.setColisage((String) reader.nextString());
                }
            } else if (name.equals("informations_complementaires")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setInformations_complementaires(null);
                } else {
                    obj.setInformations_complementaires((String) reader.nextString());
                }
            } else if (name.equals("photo_produit")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setPhoto_produit(null);
                } else {
                    obj.setPhoto_produit((String) reader.nextString());
                }
            } else if (name.equals("categorie_produit")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setCategorie_produit(null);
                } else {
                    obj.setCategorie_produit((String) reader.nextString());
                }
            } else if (name.equals("sous_categorie_produit")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setSous_categorie_produit(null);
                } else {
                    obj.setSous_categorie_produit((String) reader.nextString());
                }
            } else if (name.equals("quantite_demandee")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setQuantite_demandee(null);
                } else {
                    obj.setQuantite_demandee((String) reader.nextString());
                }
            } else if (name.equals("remarque_client_produit")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setRemarque_client_produit(null);
                } else {
                    obj.setRemarque_client_produit((String) reader.nextString());
                }
            } else if (name.equals("dateIni")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setDateIni(null);
                } else {
                    obj.setDateIni((String) reader.nextString());
                }
            } else if (name.equals("dateFin")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setDateFin(null);
                } else {
                    obj.setDateFin((String) reader.nextString());
                }
            } else {
                // An unknown name is skipped together with its whole value, including nested
                // objects or arrays, so extra keys in the stream do not stop parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        return obj;
    }

    /**
     * Returns a managed object for the given one. It is returned unchanged when it already belongs
     * to a Realm at the same path; otherwise it is copied in as a new row or merged into the row
     * with the same key. Example: with update true and code_produit "P1" present in the file, row
     * P1 is wrapped and refreshed by update; if P1 is absent, copy inserts a new row.
     */
    public static CommandeHabituelle copyOrUpdate(Realm realm, CommandeHabituelle object, boolean update, Map<RealmObject,RealmObjectProxy> cache) {
        // Compares file paths rather than Realm instances, so an object from another instance
        // opened on the same file is also returned as it is.
        if (object.realm != null && object.realm.getPath().equals(realm.getPath())) {
            return object;
        }
        CommandeHabituelle realmObject = null;
        // canUpdate starts as the caller's flag and drops to false when no row has the key, which
        // switches the final branch from update to copy.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(CommandeHabituelle.class);
            long pkColumnIndex = table.getPrimaryKey();
            // Only the update path rejects a null key, and it does so before the lookup. With
            // update false, copy is reached even when the key is null.
            if (object.getCode_produit() == null) {
                throw new IllegalArgumentException("Primary key value must not be null.");
            }
            long rowIndex = table.findFirstString(pkColumnIndex, object.getCode_produit());
            if (rowIndex != -1L) {
                realmObject = new CommandeHabituelleRealmProxy(realm.schema.getColumnInfo(CommandeHabituelle.class));
                realmObject.realm = realm;
                realmObject.row = table.getUncheckedRow(rowIndex);
                // The source object is cached against the wrapped row before update runs, so the
                // caller's cache maps it to its managed counterpart whichever branch follows.
                cache.put(object, (RealmObjectProxy) realmObject);
            } else {
                canUpdate = false;
            }
        }
        if (canUpdate) {
            return update(realm, realmObject, object, cache);
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Inserts a new row keyed by the source's code_produit and copies all 15 fields through the
     * managed setters. The setters' null rules therefore apply, including the
     * IllegalArgumentException for a null code_produit.
     */
    public static CommandeHabituelle copy(Realm realm, CommandeHabituelle newObject, boolean update, Map<RealmObject,RealmObjectProxy> cache) {
        CommandeHabituelle realmObject = realm.createObject(CommandeHabituelle.class, newObject.getCode_produit());
        // The cache entry maps the source object to its new managed row, and it is added before
        // any field is copied.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        realmObject.setCode_produit(newObject.getCode_produit());
        realmObject.setLibelle_produit(newObject.getLibelle_produit());
        realmObject.setUnite_facturation(newObject.getUnite_facturation());
        realmObject.setUnite_commande(newObject.getUnite_commande());
        realmObject.setPrix(newObject.getPrix());
        realmObject.setPrix_remise(newObject.getPrix_remise());
        realmObject.setColisage(newObject.getColisage());
        realmObject.setInformations_complementaires(newObject.getInformations_complementaires());
        realmObject.setPhoto_produit(newObject.getPhoto_produit());
        realmObject.setCategorie_produit(newObject.getCategorie_produit());
        realmObject.setSous_categorie_produit(newObject.getSous_categorie_produit());
        realmObject.setQuantite_demandee(newObject.getQuantite_demandee());
        realmObject.setRemarque_client_produit(newObject.getRemarque_client_produit());
        realmObject.setDateIni(newObject.getDateIni());
        realmObject.setDateFin(newObject.getDateFin());
        return realmObject;
    }

    /**
     * Builds an unmanaged CommandeHabituelle holding the current values of a managed one. It
     * returns null past maxDepth or for a null input; otherwise the cache gives each managed
     * object a single unmanaged copy. Example: with maxDepth 0, a call at depth 0 copies, while a
     * call at depth 1 returns null.
     */
    public static CommandeHabituelle createDetachedCopy(CommandeHabituelle realmObject, int currentDepth, int maxDepth, Map<RealmObject, RealmObjectProxy.CacheData<RealmObject>> cache) {
        CommandeHabituelle standaloneObject;
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cast goes through the raw CacheData type because the cache holds
        // CacheData<RealmObject>, which cannot be cast directly to CacheData<CommandeHabituelle>.
        CacheData<CommandeHabituelle> cachedObject = (CacheData<CommandeHabituelle>) (CacheData) cache.get(realmObject);
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return cachedObject.object;
            }
            standaloneObject = cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            // The new unmanaged instance is cached with the current depth before its fields are
            // filled.
            standaloneObject = new CommandeHabituelle();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmObject>(currentDepth, standaloneObject));
        }
        // All 15 fields are plain strings with no links to other objects, so the copy never
        // recurses, and depth matters only for this entry itself.
        standaloneObject.setCode_produit(realmObject.getCode_produit());
        standaloneObject.setLibelle_produit(realmObject.getLibelle_produit());
        standaloneObject.setUnite_facturation(realmObject.getUnite_facturation());
        standaloneObject.setUnite_commande(realmObject.getUnite_commande());
        standaloneObject.setPrix(realmObject.getPrix());
        standaloneObject.setPrix_remise(realmObject.getPrix_remise());
        standaloneObject.setColisage(realmObject.getColisage());
        standaloneObject.setInformations_complementaires(realmObject.getInformations_complementaires());
        standaloneObject.setPhoto_produit(realmObject.getPhoto_produit());
        standaloneObject.setCategorie_produit(realmObject.getCategorie_produit());
        standaloneObject.setSous_categorie_produit(realmObject.getSous_categorie_produit());
        standaloneObject.setQuantite_demandee(realmObject.getQuantite_demandee());
        standaloneObject.setRemarque_client_produit(realmObject.getRemarque_client_produit());
        standaloneObject.setDateIni(realmObject.getDateIni());
        standaloneObject.setDateFin(realmObject.getDateFin());
        return standaloneObject;
    }

    /**
     * Overwrites every field of the found row with the source's values, nulls included.
     * code_produit is left alone because the row was located by that key, so it already matches.
     */
    static CommandeHabituelle update(Realm realm, CommandeHabituelle realmObject, CommandeHabituelle newObject, Map<RealmObject, RealmObjectProxy> cache) {
        realmObject.setLibelle_produit(newObject.getLibelle_produit());
        realmObject.setUnite_facturation(newObject.getUnite_facturation());
        realmObject.setUnite_commande(newObject.getUnite_commande());
        realmObject.setPrix(newObject.getPrix());
        realmObject.setPrix_remise(newObject.getPrix_remise());
        realmObject.setColisage(newObject.getColisage());
        realmObject.setInformations_complementaires(newObject.getInformations_complementaires());
        realmObject.setPhoto_produit(newObject.getPhoto_produit());
        realmObject.setCategorie_produit(newObject.getCategorie_produit());
        realmObject.setSous_categorie_produit(newObject.getSous_categorie_produit());
        realmObject.setQuantite_demandee(newObject.getQuantite_demandee());
        realmObject.setRemarque_client_produit(newObject.getRemarque_client_produit());
        realmObject.setDateIni(newObject.getDateIni());
        realmObject.setDateFin(newObject.getDateFin());
        // Returns the same managed instance it was given, now holding the source's values.
        return realmObject;
    }

    @Override
    public String toString() {
        // An object that is no longer valid yields a fixed placeholder, so its row is never read.
        if (!isValid()) {
            return "Invalid object";
        }
        // Output looks like CommandeHabituelle =
        // [{code_produit:P1},{libelle_produit:null},...,{dateFin:null}], with one braced pair per
        // field separated by commas.
        StringBuilder stringBuilder = new StringBuilder("CommandeHabituelle = [");
        stringBuilder.append("{code_produit:");
        // code_produit is appended without a null test because its column is non-nullable. Every
        // other field is read from the row twice, once for the test and once for the value.
        stringBuilder.append(getCode_produit());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{libelle_produit:");
        stringBuilder.append(getLibelle_produit() != null ? getLibelle_produit() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{unite_facturation:");
        stringBuilder.append(getUnite_facturation() != null ? getUnite_facturation() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{unite_commande:");
        stringBuilder.append(getUnite_commande() != null ? getUnite_commande() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{prix:");
        stringBuilder.append(getPrix() != null ? getPrix() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{prix_remise:");
        stringBuilder.append(getPrix_remise() != null ? getPrix_remise() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{colisage:");
        stringBuilder.append(getColisage() != null ? getColisage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{informations_complementaires:");
        stringBuilder.append(getInformations_complementaires() != null ? getInformations_complementaires() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{photo_produit:");
        stringBuilder.append(getPhoto_produit() != null ? getPhoto_produit() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{categorie_produit:");
        stringBuilder.append(getCategorie_produit() != null ? getCategorie_produit() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sous_categorie_produit:");
        stringBuilder.append(getSous_categorie_produit() != null ? getSous_categorie_produit() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{quantite_demandee:");
        stringBuilder.append(getQuantite_demandee() != null ? getQuantite_demandee() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{remarque_client_produit:");
        stringBuilder.append(getRemarque_client_produit() != null ? getRemarque_client_produit() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dateIni:");
        stringBuilder.append(getDateIni() != null ? getDateIni() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dateFin:");
        stringBuilder.append(getDateFin() != null ? getDateFin() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash is built from the file path, the table name and the row index, the same three
        // values that equals compares, so equal proxies always hash alike.
        String realmName = realm.getPath();
        String tableName = row.getTable().getName();
        long rowIndex = row.getIndex();

        // Starting at 17 and multiplying by 31 before each addition makes the result depend on the
        // order of the three components, not just on their values.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int by XOR-ing its high half into its low half. Example:
        // rowIndex 0x100000003 gives 0x100000003 ^ 0x1 = 0x100000002, which casts to 2; a small
        // index such as 5 contributes 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Because classes are compared with getClass, only another CommandeHabituelleRealmProxy
        // can be equal; a plain CommandeHabituelle never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        CommandeHabituelleRealmProxy aCommandeHabituelle = (CommandeHabituelleRealmProxy)o;

        String path = realm.getPath();
        String otherPath = aCommandeHabituelle.realm.getPath();
        // Null-tolerant comparison: two null paths count as equal, while a null path and a
        // non-null path do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = row.getTable().getName();
        String otherTableName = aCommandeHabituelle.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Identity is positional: two proxies on the same row index of the same table in the same
        // file are equal whatever their field values.
        if (row.getIndex() != aCommandeHabituelle.row.getIndex()) return false;

        return true;
    }

    /**
     * Holds the column index of every field for one table, resolved once by validateTable. The
     * proxies in this file get theirs from realm.schema.getColumnInfo. The indices are final, so a
     * different table layout needs a new instance.
     */
    static final class CommandeHabituelleColumnInfo extends ColumnInfo {

        public final long code_produitIndex;
        public final long libelle_produitIndex;
        public final long unite_facturationIndex;
        public final long unite_commandeIndex;
        public final long prixIndex;
        public final long prix_remiseIndex;
        public final long colisageIndex;
        public final long informations_complementairesIndex;
        public final long photo_produitIndex;
        public final long categorie_produitIndex;
        public final long sous_categorie_produitIndex;
        public final long quantite_demandeeIndex;
        public final long remarque_client_produitIndex;
        public final long dateIniIndex;
        public final long dateFinIndex;

        /**
         * Looks up each field's index by name through getValidColumnIndex, which also receives the
         * path and class name. It records each name-to-index pair in a map sized for the 15
         * fields.
         */
        CommandeHabituelleColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(15);
            this.code_produitIndex = getValidColumnIndex(path, table, "CommandeHabituelle", "code_produit");
            indicesMap.put("code_produit", this.code_produitIndex);

            this.libelle_produitIndex = getValidColumnIndex(path, table, "CommandeHabituelle", "libelle_produit");
            indicesMap.put("libelle_produit", this.libelle_produitIndex);

            this.unite_facturationIndex = getValidColumnIndex(path, table, "CommandeHabituelle", "unite_facturation");
            indicesMap.put("unite_facturation", this.unite_facturationIndex);

            this.unite_commandeIndex = getValidColumnIndex(path, table, "CommandeHabituelle", "unite_commande");
            indicesMap.put("unite_commande", this.unite_commandeIndex);

            this.prixIndex = getValidColumnIndex(path, table, "CommandeHabituelle", "prix");
            indicesMap.put("prix", this.prixIndex);

            this.prix_remiseIndex = getValidColumnIndex(path, table, "CommandeHabituelle", "prix_remise");
            indicesMap.put("prix_remise", this.prix_remiseIndex);

            this.colisageIndex = getValidColumnIndex(path, table, "CommandeHabituelle", "colisage");
            indicesMap.put("colisage", this.colisageIndex);

            this.informations_complementairesIndex = getValidColumnIndex(path, table, "CommandeHabituelle", "informations_complementaires");
            indicesMap.put("informations_complementaires", this.informations_complementairesIndex);

            this.photo_produitIndex = getValidColumnIndex(path, table, "CommandeHabituelle", "photo_produit");
            indicesMap.put("photo_produit", this.photo_produitIndex);

            this.categorie_produitIndex = getValidColumnIndex(path, table, "CommandeHabituelle", "categorie_produit");
            indicesMap.put("categorie_produit", this.categorie_produitIndex);

            this.sous_categorie_produitIndex = getValidColumnIndex(path, table, "CommandeHabituelle", "sous_categorie_produit");
            indicesMap.put("sous_categorie_produit", this.sous_categorie_produitIndex);

            this.quantite_demandeeIndex = getValidColumnIndex(path, table, "CommandeHabituelle", "quantite_demandee");
            indicesMap.put("quantite_demandee", this.quantite_demandeeIndex);

            this.remarque_client_produitIndex = getValidColumnIndex(path, table, "CommandeHabituelle", "remarque_client_produit");
            indicesMap.put("remarque_client_produit", this.remarque_client_produitIndex);

            this.dateIniIndex = getValidColumnIndex(path, table, "CommandeHabituelle", "dateIni");
            indicesMap.put("dateIni", this.dateIniIndex);

            this.dateFinIndex = getValidColumnIndex(path, table, "CommandeHabituelle", "dateFin");
            indicesMap.put("dateFin", this.dateFinIndex);

            // Registers the name-to-index map with the ColumnInfo base class once all 15 entries
            // have been added.
            setIndicesMap(indicesMap);
        }
    }
}
