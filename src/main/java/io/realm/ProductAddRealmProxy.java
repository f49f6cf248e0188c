/*
 * Maps the ProductAdd model onto a Realm table named class_ProductAdd with fifteen string columns,
 * keyed by code_produit, which is the only non-nullable column and carries a search index.
 * initTable creates that table when it is absent. validateTable checks an existing table and
 * returns a ProductAddColumnInfo whose cached column indices every getter and setter on a proxy
 * uses to read and write the row it is bound to. The static helpers build managed objects from a
 * JSONObject or a JsonReader stream, copy standalone objects into a Realm or update a matching
 * row, and detach managed objects back into plain ones. Equality and hashing identify a proxy by
 * Realm path, table name and row index, not by field values.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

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
 * Managed subclass of ProductAdd whose accessors read and write a table row instead of Java
 * fields. It relies on the inherited realm and row fields, which must be assigned before any
 * accessor runs. The static helpers below assign them right after calling the constructor.
 */
public class ProductAddRealmProxy extends com.valnozo.android.berjac.Models.ProductAdd
    implements RealmObjectProxy {

    /**
     * Resolves each field's column index once per table and keeps it in a final field, so the
     * accessors never look up a column by name.
     */
    static final class ProductAddColumnInfo extends ColumnInfo {

        /**
         * Column index of the primary key. Each index field below holds the column of the model
         * field it is named after, and none changes after construction.
         */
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
         * Resolves each of the fifteen columns on the given table with getValidColumnIndex,
         * passing the path and class name along with the field name. It records every
         * name-to-index pair in a map for the base class. The assignment order here matches the
         * field order in FIELD_NAMES but does not depend on the physical column order.
         */
        ProductAddColumnInfo(String path, Table table) {
            // Initial capacity of 15 matches the number of entries put below.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(15);
            this.code_produitIndex = getValidColumnIndex(path, table, "ProductAdd", "code_produit");
            // Each pair is kept both in the typed field, for the accessors, and in the map, for
            // lookup by name through the base class.
            indicesMap.put("code_produit", this.code_produitIndex);

            this.libelle_produitIndex = getValidColumnIndex(path, table, "ProductAdd", "libelle_produit");
            indicesMap.put("libelle_produit", this.libelle_produitIndex);

            this.unite_facturationIndex = getValidColumnIndex(path, table, "ProductAdd", "unite_facturation");
            indicesMap.put("unite_facturation", this.unite_facturationIndex);

            this.unite_commandeIndex = getValidColumnIndex(path, table, "ProductAdd", "unite_commande");
            indicesMap.put("unite_commande", this.unite_commandeIndex);

            this.prixIndex = getValidColumnIndex(path, table, "ProductAdd", "prix");
            indicesMap.put("prix", this.prixIndex);

            this.prix_remiseIndex = getValidColumnIndex(path, table, "ProductAdd", "prix_remise");
            indicesMap.put("prix_remise", this.prix_remiseIndex);

            this.colisageIndex = getValidColumnIndex(path, table, "ProductAdd", "colisage");
            indicesMap.put("colisage", this.colisageIndex);

            this.informations_complementairesIndex = getValidColumnIndex(path, table, "ProductAdd", "informations_complementaires");
            indicesMap.put("informations_complementaires", this.informations_complementairesIndex);

            this.photo_produitIndex = getValidColumnIndex(path, table, "ProductAdd", "photo_produit");
            indicesMap.put("photo_produit", this.photo_produitIndex);

            this.categorie_produitIndex = getValidColumnIndex(path, table, "ProductAdd", "categorie_produit");
            indicesMap.put("categorie_produit", this.categorie_produitIndex);

            this.sous_categorie_produitIndex = getValidColumnIndex(path, table, "ProductAdd", "sous_categorie_produit");
            indicesMap.put("sous_categorie_produit", this.sous_categorie_produitIndex);

            this.quantite_demandeeIndex = getValidColumnIndex(path, table, "ProductAdd", "quantite_demandee");
            indicesMap.put("quantite_demandee", this.quantite_demandeeIndex);

            this.remarque_client_produitIndex = getValidColumnIndex(path, table, "ProductAdd", "remarque_client_produit");
            indicesMap.put("remarque_client_produit", this.remarque_client_produitIndex);

            this.dateIniIndex = getValidColumnIndex(path, table, "ProductAdd", "dateIni");
            indicesMap.put("dateIni", this.dateIniIndex);

            this.dateFinIndex = getValidColumnIndex(path, table, "ProductAdd", "dateFin");
            indicesMap.put("dateFin", this.dateFinIndex);

            // Hands the map to the base class only after all fifteen lookups have succeeded; if a
            // lookup throws, construction stops before this point.
            setIndicesMap(indicesMap);
        }
    }

    /**
     * Field names in declaration order, built once in the static block and returned read-only by
     * getFieldNames.
     */
    private static final List<String> FIELD_NAMES;
    /**
     * Column indices shared with the schema. They are cast from the ColumnInfo passed to the
     * constructor and are never reassigned.
     */
    private final ProductAddColumnInfo columnInfo;

    static {
        // Same fifteen names, in the same order, as the columns that initTable adds.
        final List<String> fieldNames = new ArrayList<String>();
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
        // Wrapped as unmodifiable so that callers of getFieldNames cannot change the shared static
        // list.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Casts the schema's ColumnInfo to ProductAddColumnInfo, so passing the info of another class
     * fails here with ClassCastException. The realm and row fields are left unset, and the caller
     * must bind them before any accessor is used.
     */
    ProductAddRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (ProductAddColumnInfo) columnInfo;
    }

    @Override
    public String getCode_produit() {
        // checkIfValid runs at the start of every accessor, so a call on a Realm that is no longer
        // usable fails before the row is touched.
        realm.checkIfValid();
        return row.getString(columnInfo.code_produitIndex);
    }

    @Override
    public void setCode_produit(String value) {
        // Runs the Realm check before the null check, so a call on an unusable Realm fails the
        // same way whatever the value is.
        realm.checkIfValid();
        // code_produit is the primary key and was created non-nullable in initTable. Null is
        // therefore rejected with an exception instead of being cleared with setNull, as the other
        // setters do.
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field code_produit to null.");
        }
        row.setString(columnInfo.code_produitIndex, value);
    }

    @Override
    public String getLibelle_produit() {
        realm.checkIfValid();
        return row.getString(columnInfo.libelle_produitIndex);
    }

    @Override
    public void setLibelle_produit(String value) {
        // Every setter below has the same shape: check the Realm, clear the cell for null,
        // otherwise store the string.
        realm.checkIfValid();
        if (value == null) {
            // The column is nullable, so null is written as a cleared cell, and the early return
            // skips setString.
            row.setNull(columnInfo.libelle_produitIndex);
            return;
        }
        row.setString(columnInfo.libelle_produitIndex, value);
    }

    @Override
    public String getUnite_facturation() {
        realm.checkIfValid();
        return row.getString(columnInfo.unite_facturationIndex);
    }

    @Override
    public void setUnite_facturation(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.unite_facturationIndex);
            return;
        }
        row.setString(columnInfo.unite_facturationIndex, value);
    }

    @Override
    public String getUnite_commande() {
        realm.checkIfValid();
        return row.getString(columnInfo.unite_commandeIndex);
    }

    @Override
    public void setUnite_commande(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.unite_commandeIndex);
            return;
        }
        row.setString(columnInfo.unite_commandeIndex, value);
    }

    @Override
    public String getPrix() {
        // The price is stored and returned as text, not as a number, so any parsing or arithmetic
        // is left to the caller.
        realm.checkIfValid();
        return row.getString(columnInfo.prixIndex);
    }

    @Override
    public void setPrix(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.prixIndex);
            return;
        }
        row.setString(columnInfo.prixIndex, value);
    }

    @Override
    public String getPrix_remise() {
        realm.checkIfValid();
        return row.getString(columnInfo.prix_remiseIndex);
    }

    @Override
    public void setPrix_remise(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.prix_remiseIndex);
            return;
        }
        row.setString(columnInfo.prix_remiseIndex, value);
    }

    @Override
    public String getColisage() {
        realm.checkIfValid();
        return row.getString(columnInfo.colisageIndex);
    }

    @Override
    public void setColisage(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.colisageIndex);
            return;
        }
        row.setString(columnInfo.colisageIndex, value);
    }

    @Override
    public String getInformations_complementaires() {
        realm.checkIfValid();
        return row.getString(columnInfo.informations_complementairesIndex);
    }

    @Override
    public void setInformations_complementaires(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.informations_complementairesIndex);
            return;
        }
        row.setString(columnInfo.informations_complementairesIndex, value);
    }

    @Override
    public String getPhoto_produit() {
        realm.checkIfValid();
        return row.getString(columnInfo.photo_produitIndex);
    }

    @Override
    public void setPhoto_produit(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.photo_produitIndex);
            return;
        }
        row.setString(columnInfo.photo_produitIndex, value);
    }

    @Override
    public String getCategorie_produit() {
        realm.checkIfValid();
        return row.getString(columnInfo.categorie_produitIndex);
    }

    @Override
    public void setCategorie_produit(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.categorie_produitIndex);
            return;
        }
        row.setString(columnInfo.categorie_produitIndex, value);
    }

    @Override
    public String getSous_categorie_produit() {
        realm.checkIfValid();
        return row.getString(columnInfo.sous_categorie_produitIndex);
    }

    @Override
    public void setSous_categorie_produit(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.sous_categorie_produitIndex);
            return;
        }
        row.setString(columnInfo.sous_categorie_produitIndex, value);
    }

    @Override
    public String getQuantite_demandee() {
        // The requested quantity is also a string column, and nothing here checks that it holds
        // digits.
        realm.checkIfValid();
        return row.getString(columnInfo.quantite_demandeeIndex);
    }

    @Override
    public void setQuantite_demandee(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.quantite_demandeeIndex);
            return;
        }
        row.setString(columnInfo.quantite_demandeeIndex, value);
    }

    @Override
    public String getRemarque_client_produit() {
        realm.checkIfValid();
        return row.getString(columnInfo.remarque_client_produitIndex);
    }

    @Override
    public void setRemarque_client_produit(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.remarque_client_produitIndex);
            return;
        }
        row.setString(columnInfo.remarque_client_produitIndex, value);
    }

    @Override
    public String getDateIni() {
        // Both dates are plain strings, and the table enforces no format and no order between
        // dateIni and dateFin.
        realm.checkIfValid();
        return row.getString(columnInfo.dateIniIndex);
    }

    @Override
    public void setDateIni(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.dateIniIndex);
            return;
        }
        row.setString(columnInfo.dateIniIndex, value);
    }

    @Override
    public String getDateFin() {
        realm.checkIfValid();
        return row.getString(columnInfo.dateFinIndex);
    }

    @Override
    public void setDateFin(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.dateFinIndex);
            return;
        }
        row.setString(columnInfo.dateFinIndex, value);
    }

    /**
     * Creates class_ProductAdd with all fifteen string columns when the transaction does not have
     * it yet. Otherwise it returns the existing table without looking at its layout, which is left
     * to validateTable.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_ProductAdd")) {
            Table table = transaction.getTable("class_ProductAdd");
            // The last argument is nullability. Only code_produit is non-nullable, which matches
            // the null check in its setter and the checks in validateTable.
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
            // The search index and primary key are both set on code_produit. validateTable later
            // requires both, and the JSON and copy helpers find rows by this column.
            table.addSearchIndex(table.getColumnIndex("code_produit"));
            table.setPrimaryKey("code_produit");
            return table;
        }
        // An existing table is returned as is. A table with missing or extra columns is detected
        // only when validateTable runs.
        return transaction.getTable("class_ProductAdd");
    }

    /**
     * Checks an existing table in a fixed order: the table exists, it has exactly 15 columns, and
     * each field is present with STRING type and the expected nullability. For code_produit it
     * also checks the primary key and the search index. The first mismatch throws
     * RealmMigrationNeededException with the file path, so no proxy can be built on a table that
     * fails. On success it returns the column info that every proxy for this class shares.
     */
    public static ProductAddColumnInfo validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_ProductAdd")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The ProductAdd class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_ProductAdd");
        // The count must be exactly 15. For example, a file with all the expected fields plus one
        // extra column fails here before any field is looked at.
        if (table.getColumnCount() != 15) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 15 but was " + table.getColumnCount());
        }
        // Maps each column name to its type for positions 0 to 14. The count check above
        // guarantees that all fifteen positions exist.
        final Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < 15; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the per-field checks because the nullability tests below look up columns
        // through its resolved indices.
        final ProductAddColumnInfo columnInfo = new ProductAddColumnInfo(transaction.getPath(), table);

        // Each field goes through three checks in this order: the name is present, the type is
        // STRING, then nullability.
        if (!columnTypes.containsKey("code_produit")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'code_produit' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("code_produit") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'code_produit' in existing Realm file.");
        }
        // The primary key must be non-nullable, the opposite of the check applied to every other
        // field.
        if (table.isColumnNullable(columnInfo.code_produitIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'code_produit' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'code_produit' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        // getPrimaryKey returns a column index, which is compared with the index of code_produit.
        // A key on any other column, or no key, fails this check.
        if (table.getPrimaryKey() != table.getColumnIndex("code_produit")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Primary key not defined for field 'code_produit' in existing Realm file. Add @PrimaryKey.");
        }
        // The search index must also be present on the key column, matching the addSearchIndex
        // call in initTable.
        if (!table.hasSearchIndex(table.getColumnIndex("code_produit"))) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Index not defined for field 'code_produit' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }

        if (!columnTypes.containsKey("libelle_produit")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'libelle_produit' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("libelle_produit") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'libelle_produit' in existing Realm file.");
        }
        // Every non-key field must be nullable, matching the true flag passed for it in initTable.
        // A non-nullable column here fails validation.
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

        // Reached only when all fifteen fields have passed, so every index in the returned info
        // points at a STRING column of the right nullability.
        return columnInfo;
    }

    /**
     * Same table name that initTable and validateTable use.
     */
    public static String getTableName() {
        return "class_ProductAdd";
    }

    /**
     * Returns the shared unmodifiable list, so attempts to add or remove names throw.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Builds a managed ProductAdd from a JSONObject. When update is true and code_produit is
     * present and not null, it first looks for an existing row with that key and binds a new proxy
     * to it. Otherwise, or when no row matches, it creates a new object. It then writes every key
     * present in the JSON through the setters, so absent keys keep their current values and
     * explicit JSON nulls clear nullable columns. Keys that are not among the fifteen fields are
     * ignored.
     */
    public static com.valnozo.android.berjac.Models.ProductAdd createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        com.valnozo.android.berjac.Models.ProductAdd obj = null;
        if (update) {
            Table table = realm.getTable(com.valnozo.android.berjac.Models.ProductAdd.class);
            // The primary key column is code_produit, as set up by initTable.
            long pkColumnIndex = table.getPrimaryKey();
            // isNull is true both for a missing key and for a JSON null, so either one skips the
            // lookup.
            if (!json.isNull("code_produit")) {
                // findFirstString returns -1 when no row has this key. For example, code_produit
                // "A1" with no matching row leaves obj null, and the object is then created below.
                long rowIndex = table.findFirstString(pkColumnIndex, json.getString("code_produit"));
                if (rowIndex != -1L) {
                    // The proxy is built by hand here, so realm and row are assigned on the next
                    // two lines before any setter runs.
                    obj = new ProductAddRealmProxy(realm.schema.getColumnInfo(com.valnozo.android.berjac.Models.ProductAdd.class));
                    obj.realm = realm;
                    obj.row = table.getUncheckedRow(rowIndex);
                }
            }
        }
        // Reached when update is false, the key is null or missing, or no row matched. When a key
        // is given it goes to createObject, so the new row holds it from the start.
        if (obj == null) {
            if (json.has("code_produit")) {
                if (json.isNull("code_produit")) {
                    obj = realm.createObject(com.valnozo.android.berjac.Models.ProductAdd.class, null);
                } else {
                    obj = realm.createObject(com.valnozo.android.berjac.Models.ProductAdd.class, json.getString("code_produit"));
                }
            } else {
                // No code_produit key in the JSON, so the object is created without a primary key
                // value.
                obj = realm.createObject(com.valnozo.android.berjac.Models.ProductAdd.class);
            }
        }
        // The key is written again even on the update path, where it equals the value used for the
        // lookup.
        if (json.has("code_produit")) {
            if (json.isNull("code_produit")) {
                obj.setCode_produit(null);
            } else {
                obj.setCode_produit(json.getString("code_produit"));
            }
        }
        // The remaining fields are applied in a fixed order regardless of the key order in the
        // JSON. A present but null value is passed to the setter as null, which clears the column.
        if (json.has("libelle_produit")) {
            if (json.isNull("libelle_produit")) {
                obj.setLibelle_produit(null);
            } else {
                obj.setLibelle_produit(json.getString("libelle_produit"));
            }
        }
        if (json.has("unite_facturation")) {
            if (json.isNull("unite_facturation")) {
                obj.setUnite_facturation(null);
            } else {
                obj.setUnite_facturation(json.getString("unite_facturation"));
            }
        }
        if (json.has("unite_commande")) {
            if (json.isNull("unite_commande")) {
                obj.setUnite_commande(null);
            } else {
                obj.setUnite_commande(json.getString("unite_commande"));
            }
        }
        if (json.has("prix")) {
            if (json.isNull("prix")) {
                obj.setPrix(null);
            } else {
                obj.setPrix(json.getString("prix"));
            }
        }
        if (json.has("prix_remise")) {
            if (json.isNull("prix_remise")) {
                obj.setPrix_remise(null);
            } else {
                obj.setPrix_remise(json.getString("prix_remise"));
            }
        }
        if (json.has("colisage")) {
            if (json.isNull("colisage")) {
                obj.setColisage(null);
            } else {
                obj.setColisage(json.getString("colisage"));
            }
        }
        if (json.has("informations_complementaires")) {
            if (json.isNull("informations_complementaires")) {
                obj.setInformations_complementaires(null);
            } else {
                obj.setInformations_complementaires(json.getString("informations_complementaires"));
            }
        }
        if (json.has("photo_produit")) {
            if (json.isNull("photo_produit")) {
                obj.setPhoto_produit(null);
            } else {
                obj.setPhoto_produit(json.getString("photo_produit"));
            }
        }
        if (json.has("categorie_produit")) {
            if (json.isNull("categorie_produit")) {
                obj.setCategorie_produit(null);
            } else {
                obj.setCategorie_produit(json.getString("categorie_produit"));
            }
        }
        if (json.has("sous_categorie_produit")) {
            if (json.isNull("sous_categorie_produit")) {
                obj.setSous_categorie_produit(null);
            } else {
                obj.setSous_categorie_produit(json.getString("sous_categorie_produit"));
            }
        }
        if (json.has("quantite_demandee")) {
            if (json.isNull("quantite_demandee")) {
                obj.setQuantite_demandee(null);
            } else {
                obj.setQuantite_demandee(json.getString("quantite_demandee"));
            }
        }
        if (json.has("remarque_client_produit")) {
            if (json.isNull("remarque_client_produit")) {
                obj.setRemarque_client_produit(null);
            } else {
                obj.setRemarque_client_produit(json.getString("remarque_client_produit"));
            }
        }
        if (json.has("dateIni")) {
            if (json.isNull("dateIni")) {
                obj.setDateIni(null);
            } else {
                obj.setDateIni(json.getString("dateIni"));
            }
        }
        if (json.has("dateFin")) {
            if (json.isNull("dateFin")) {
                obj.setDateFin(null);
            } else {
                obj.setDateFin(json.getString("dateFin"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object token by token and fills a newly created managed ProductAdd. Unlike
     * createOrUpdateUsingJsonObject, it never looks for an existing row. Fields are applied in
     * stream order, so a name that appears twice keeps its later value, and unknown names are
     * skipped together with their values. The reader must be positioned at the start of an object,
     * or beginObject throws.
     */
    public static com.valnozo.android.berjac.Models.ProductAdd createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // The object is created before any token is read, without a key value, so the row already
        // exists when the first field is set.
        com.valnozo.android.berjac.Models.ProductAdd obj = realm.createObject(com.valnozo.android.berjac.Models.ProductAdd.class);
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("code_produit")) {
                // A JSON null has to be consumed with skipValue before the setter runs; otherwise
                // the reader stays on the null token and the next nextName call fails.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setCode_produit(null);
                } else {
                    // nextString also accepts a JSON number and returns it as text, so a numeric
                    // value is stored as its string form.
                    obj.setCode_produit(reader.nextString());
                }
            } else if (name.equals("libelle_produit")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setLibelle_produit(null);
                } else {
                    obj.setLibelle_produit(reader.nextString());
                }
            } else if (name.equals("unite_facturation")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setUnite_facturation(null);
                } else {
                    obj.setUnite_facturation(reader.nextString());
                }
            } else if (name.equals("unite_commande")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setUnite_commande(null);
                } else {
                    obj.setUnite_commande(reader.nextString());
                }
            } else if (name.equals("prix")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setPrix(null);
                } else {
                    obj.setPrix(reader.nextString());
                }
            } else if (name.equals("prix_remise")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setPrix_remise(null);
                } else {
                    obj.setPrix_remise(reader.nextString());
                }
            } else if (name.equals("colisage")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setColisage(null);
                } else {
                    obj.setColisage(reader.nextString());
                }
            } else if (name.equals("informations_complementaires")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setInformations_complementaires(null);
                } else {
                    obj.setInformations_complementaires(reader.nextString());
                }
            } else if (name.equals("photo_produit")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setPhoto_produit(null);
                } else {
                    obj.setPhoto_produit(reader.nextString());
                }
            } else if (name.equals("categorie_produit")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setCategorie_produit(null);
                } else {
                    obj.setCategorie_produit(reader.nextString());
                }
            } else if (name.equals("sous_categorie_produit")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setSous_categorie_produit(null);
                } else {
                    obj.setSous_categorie_produit(reader.nextString());
                }
            } else if (name.equals("quantite_demandee")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setQuantite_demandee(null);
                } else {
                    obj.setQuantite_demandee(reader.nextString());
                }
            } else if (name.equals("remarque_client_produit")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setRemarque_client_produit(null);
                } else {
                    obj.setRemarque_client_produit(reader.nextString());
                }
            } else if (name.equals("dateIni")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setDateIni(null);
                } else {
                    obj.setDateIni(reader.nextString());
                }
            } else if (name.equals("dateFin")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setDateFin(null);
                } else {
                    obj.setDateFin(reader.nextString());
                }
            } else {
                // For an unknown name, skipValue consumes the whole value, including any nested
                // object or array, so the reader stays aligned on the next name.
                reader.skipValue();
            }
        }
        // Consumes the closing brace and leaves any later tokens for the caller.
        reader.endObject();
        return obj;
    }

    /**
     * Returns an object managed by the given Realm for the input. An input already attached to a
     * Realm at the same path is returned unchanged. When update is true, the input's key is looked
     * up: a match binds a proxy to that row, caches it under the input and overwrites the non-key
     * fields through update. No match, or update false, goes to copy, which inserts a new row.
     */
    public static com.valnozo.android.berjac.Models.ProductAdd copyOrUpdate(Realm realm, com.valnozo.android.berjac.Models.ProductAdd object, boolean update, Map<RealmObject, RealmObjectProxy> cache) {
        // Compares paths rather than Realm instances, so an object from another instance opened on
        // the same file is returned without copying.
        if (object.realm != null && object.realm.getPath().equals(realm.getPath())) {
            return object;
        }
        com.valnozo.android.berjac.Models.ProductAdd realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(com.valnozo.android.berjac.Models.ProductAdd.class);
            long pkColumnIndex = table.getPrimaryKey();
            // The key lookup needs a non-null code_produit, so null is rejected before any search
            // is made.
            if (object.getCode_produit() == null) {
                throw new IllegalArgumentException("Primary key value must not be null.");
            }
            long rowIndex = table.findFirstString(pkColumnIndex, object.getCode_produit());
            if (rowIndex != -1L) {
                // Like the JSON path, this binds a hand-built proxy to the found row before update
                // writes through its setters.
                realmObject = new ProductAddRealmProxy(realm.schema.getColumnInfo(com.valnozo.android.berjac.Models.ProductAdd.class));
                realmObject.realm = realm;
                realmObject.row = table.getUncheckedRow(rowIndex);
                // The cache maps the input to its managed counterpart, letting the caller find the
                // same managed object again for that input.
                cache.put(object, (RealmObjectProxy) realmObject);
            } else {
                // No existing row, so the method switches to inserting, while the original update
                // flag is still passed on to copy.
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
     * Inserts a new row keyed by the input's code_produit and copies all fifteen field values into
     * it, nulls included. The cache entry is stored before the fields are copied, so the input is
     * already mapped to its managed object while the copy runs.
     */
    public static com.valnozo.android.berjac.Models.ProductAdd copy(Realm realm, com.valnozo.android.berjac.Models.ProductAdd newObject, boolean update, Map<RealmObject, RealmObjectProxy> cache) {
        com.valnozo.android.berjac.Models.ProductAdd realmObject = realm.createObject(com.valnozo.android.berjac.Models.ProductAdd.class, newObject.getCode_produit());
        cache.put(newObject, (RealmObjectProxy) realmObject);
        // Writes the key again after createObject has set it to the same value.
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
     * Builds a plain, unmanaged ProductAdd holding the current values of a managed one. It returns
     * null when the input is null or currentDepth is greater than maxDepth. The cache maps each
     * source to its copy and to the smallest depth at which it was copied. A source reached again
     * at the same or a deeper depth reuses the earlier copy, while one reached at a shallower
     * depth is refilled and its depth lowered.
     */
    public static com.valnozo.android.berjac.Models.ProductAdd createDetachedCopy(com.valnozo.android.berjac.Models.ProductAdd realmObject, int currentDepth, int maxDepth, Map<RealmObject, RealmObjectProxy.CacheData<RealmObject>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        com.valnozo.android.berjac.Models.ProductAdd standaloneObject;
        // The double cast turns the map's CacheData of RealmObject into the ProductAdd-typed
        // CacheData; a missing entry gives null.
        RealmObjectProxy.CacheData<com.valnozo.android.berjac.Models.ProductAdd> cachedObject = (RealmObjectProxy.CacheData<com.valnozo.android.berjac.Models.ProductAdd>) (RealmObjectProxy.CacheData) cache.get(realmObject);
        if (cachedObject != null) {
            // Example: an object cached at depth 2 and now reached at depth 1 gives 1 >= 2, which
            // is false, so its fields are copied again and minDepth becomes 1. Reached at depth 3
            // instead, the cached copy is returned as is.
            if (currentDepth >= cachedObject.minDepth) {
                return cachedObject.object;
            }
            standaloneObject = cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            standaloneObject = new com.valnozo.android.berjac.Models.ProductAdd();
            // The new copy is cached with the current depth before its fields are filled in.
            cache.put(realmObject, new RealmObjectProxy.CacheData(currentDepth, standaloneObject));
        }
        // Every getter here reads the managed row, so the detached copy holds the values as they
        // are at this moment and is not updated when the row changes later.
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
     * Overwrites every non-key field of the managed row with the input's values, nulls included,
     * so a null in the input clears that column. code_produit is not written because the row was
     * found by that value.
     */
    static com.valnozo.android.berjac.Models.ProductAdd update(Realm realm, com.valnozo.android.berjac.Models.ProductAdd realmObject, com.valnozo.android.berjac.Models.ProductAdd newObject, Map<RealmObject, RealmObjectProxy> cache) {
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
     * Returns "Invalid object" for a proxy that is no longer valid. Otherwise it returns each
     * field as a {name:value} pair, separated by commas, inside "ProductAdd = [" and "]".
     */
    @Override
    public String toString() {
        // Checked first so that an unusable row is reported as text instead of being read by the
        // getters below.
        if (!isValid()) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ProductAdd = [");
        stringBuilder.append("{code_produit:");
        stringBuilder.append(getCode_produit());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{libelle_produit:");
        // Each nullable getter is called twice, once for the test and once for the value, and the
        // literal "null" is printed for an empty cell.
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

    /**
     * Combines the Realm path, the table name and the row index with the usual 17 and 31 scheme.
     * The result depends only on where the row is, not on its field values, which keeps it
     * consistent with equals.
     */
    @Override
    public int hashCode() {
        String realmName = realm.getPath();
        String tableName = row.getTable().getName();
        long rowIndex = row.getIndex();

        int result = 17;
        // A null path or table name contributes 0 instead of throwing.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int. For example, index 5 gives (int)(5 ^ 0) = 5, and for
        // larger indices the XOR mixes the high 32 bits into the low ones.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they have the same class and point to the same row index of the
     * same table, in a Realm at the same path. Field values are never compared, so two different
     * rows holding identical data are not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact-class check makes a plain ProductAdd never equal to a proxy, even when both
        // hold the same data.
        if (o == null || getClass() != o.getClass()) return false;
        ProductAddRealmProxy aProductAdd = (ProductAddRealmProxy)o;

        String path = realm.getPath();
        String otherPath = aProductAdd.realm.getPath();
        // Null-safe comparison: two null paths are treated as equal, while a null path and a
        // non-null path are not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = row.getTable().getName();
        String otherTableName = aProductAdd.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Compared last, after the path and table name have matched, because a row index alone
        // says nothing about which table it belongs to.
        if (row.getIndex() != aProductAdd.row.getIndex()) return false;

        return true;
    }

}
