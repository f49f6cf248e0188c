/*
 * Maps the Product model onto a Realm table of eleven nullable string columns and keeps model
 * instances in step with that table. Static methods create or check the table, resolve column
 * positions into a ProductColumnInfo, fill rows from a JSONObject, a streaming JsonReader or a
 * plain Product, and turn a row back into a standalone Product. Each proxy instance holds one
 * ProductColumnInfo and reads or writes its row through the inherited realm and row fields,
 * checking that the Realm is still valid before each access. The accessors rely on the column info
 * passed to the constructor describing the same table the row belongs to, which validateTable
 * produces after checking that table.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.valnozo.android.berjac.Models.Product;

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
 * Backs the Product model with a row of the "class_Product" table. Product has no primary key,
 * so each copy adds a row.
 */
public class ProductRealmProxy extends Product
    implements RealmObjectProxy {

    /**
     * Holds the position of each Product field's column, resolved once by name so that every
     * accessor can use a plain index instead of searching the table by name on each read or write.
     */
    static final class ProductColumnInfo extends ColumnInfo {

        /**
         * Column index of code_produit in the table this info was built from; each index field
         * below holds the same thing for its own field.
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

        /**
         * Resolves each field's column through getValidColumnIndex against the given table,
         * passing the path and the class name "Product" along. It also records every name-to-index
         * pair in a map that is handed to the ColumnInfo base through setIndicesMap.
         */
        ProductColumnInfo(String path, Table table) {
            // Sized for the eleven fields, one entry each.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(11);
            this.code_produitIndex = getValidColumnIndex(path, table, "Product", "code_produit");
            indicesMap.put("code_produit", this.code_produitIndex);
            this.libelle_produitIndex = getValidColumnIndex(path, table, "Product", "libelle_produit");
            indicesMap.put("libelle_produit", this.libelle_produitIndex);
            this.unite_facturationIndex = getValidColumnIndex(path, table, "Product", "unite_facturation");
            indicesMap.put("unite_facturation", this.unite_facturationIndex);
            this.unite_commandeIndex = getValidColumnIndex(path, table, "Product", "unite_commande");
            indicesMap.put("unite_commande", this.unite_commandeIndex);
            this.prixIndex = getValidColumnIndex(path, table, "Product", "prix");
            indicesMap.put("prix", this.prixIndex);
            this.prix_remiseIndex = getValidColumnIndex(path, table, "Product", "prix_remise");
            indicesMap.put("prix_remise", this.prix_remiseIndex);
            this.colisageIndex = getValidColumnIndex(path, table, "Product", "colisage");
            indicesMap.put("colisage", this.colisageIndex);
            this.informations_complementairesIndex = getValidColumnIndex(path, table, "Product", "informations_complementaires");
            indicesMap.put("informations_complementaires", this.informations_complementairesIndex);
            this.photo_produitIndex = getValidColumnIndex(path, table, "Product", "photo_produit");
            indicesMap.put("photo_produit", this.photo_produitIndex);
            this.categorie_produitIndex = getValidColumnIndex(path, table, "Product", "categorie_produit");
            indicesMap.put("categorie_produit", this.categorie_produitIndex);
            this.sous_categorie_produitIndex = getValidColumnIndex(path, table, "Product", "sous_categorie_produit");
            indicesMap.put("sous_categorie_produit", this.sous_categorie_produitIndex);

            // Runs only after all eleven entries are in, so the map handed over is complete.
            setIndicesMap(indicesMap);
        }
    }

    /**
     * Set once in the constructor; every getter and setter reads its column index from here, so a
     * wrong info object would make them touch the wrong columns.
     */
    private final ProductColumnInfo columnInfo;

    /**
     * Field names in the same order as the columns initTable adds.
     */
    private static final List<String> FIELD_NAMES;
    static {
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
        // Wrapped unmodifiable so getFieldNames can hand out this one shared list without any
        // caller being able to change it.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * The cast requires a ProductColumnInfo; any other ColumnInfo subtype fails here with a
     * ClassCastException rather than later in an accessor.
     */
    ProductRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (ProductColumnInfo) columnInfo;
    }

    @Override
    public String getCode_produit() {
        // checkIfValid runs before the row is touched, so a read through a closed or invalidated
        // Realm fails at this point instead of reaching the row.
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.code_produitIndex);
    }

    @Override
    public void setCode_produit(String value) {
        // Validity is checked before the write too, on the same terms as the getter.
        realm.checkIfValid();
        // Null is routed to setNull rather than setString; this works because initTable creates
        // the column as nullable and validateTable rejects a file where it is not.
        if (value == null) {
            row.setNull(columnInfo.code_produitIndex);
            return;
        }
        row.setString(columnInfo.code_produitIndex, value);
    }

    /**
     * Same read pattern as getCode_produit, only with the libelle_produit column index.
     */
    @Override
    public String getLibelle_produit() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.libelle_produitIndex);
    }

    @Override
    public void setLibelle_produit(String value) {
        // Same null handling as setCode_produit: null clears the cell, anything else is stored as
        // given.
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.libelle_produitIndex);
            return;
        }
        row.setString(columnInfo.libelle_produitIndex, value);
    }

    @Override
    public String getUnite_facturation() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.unite_facturationIndex);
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
        return (java.lang.String) row.getString(columnInfo.unite_commandeIndex);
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

    /**
     * The price is held in a string column, so any numeric parsing or formatting is left to
     * whoever reads it.
     */
    @Override
    public String getPrix() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.prixIndex);
    }

    @Override
    public void setPrix(String value) {
        // A null price clears the cell rather than storing a zero or an empty string.
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.prixIndex);
            return;
        }
        row.setString(columnInfo.prixIndex, value);
    }

    /**
     * The discounted price is also kept as text, with the same null rules as prix.
     */
    @Override
    public String getPrix_remise() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.prix_remiseIndex);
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

    /**
     * colisage is stored as text as well, so a JSON number read into it arrives as its string
     * form.
     */
    @Override
    public String getColisage() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.colisageIndex);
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

    /**
     * Reads the informations_complementaires column through its own index, with the same validity
     * check first.
     */
    @Override
    public String getInformations_complementaires() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.informations_complementairesIndex);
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

    /**
     * photo_produit is just a string cell here; nothing in this class loads or checks what it
     * refers to.
     */
    @Override
    public String getPhoto_produit() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.photo_produitIndex);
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
        return (java.lang.String) row.getString(columnInfo.categorie_produitIndex);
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

    /**
     * Last of the eleven accessor pairs; it follows the same check-then-read pattern.
     */
    @Override
    public String getSous_categorie_produit() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.sous_categorie_produitIndex);
    }

    @Override
    public void setSous_categorie_produit(String value) {
        // Same null handling as the other setters.
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.sous_categorie_produitIndex);
            return;
        }
        row.setString(columnInfo.sous_categorie_produitIndex, value);
    }

    /**
     * Creates class_Product with eleven nullable string columns when the transaction lacks it.
     * When the table already exists, it is returned as is, with no check of its columns; that is
     * left to validateTable.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_Product")) {
            Table table = transaction.getTable("class_Product");
            // The final true makes the column nullable, which the null branch of each setter
            // relies on; every column below is added the same way.
            table.addColumn(RealmFieldType.STRING, "code_produit", true);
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
            table.setPrimaryKey("");
            return table;
        }
        return transaction.getTable("class_Product");
    }

    /**
     * Checks an existing file against the Product model and returns the resolved column info; any
     * mismatch throws RealmMigrationNeededException carrying the file path. The checks run in
     * order: table present, exactly 11 columns, then for each field presence, STRING type and
     * nullability, so the first failure found decides the message.
     */
    public static ProductColumnInfo validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_Product")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The Product class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_Product");
        // A table with 10 or 12 columns fails here before any single field is looked at, so even
        // an extra column that is unrelated to Product is rejected.
        if (table.getColumnCount() != 11) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 11 but was " + table.getColumnCount());
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Builds a name-to-type map from columns 0 through 10; the count check just above
        // guarantees that those indices exist.
        for (long i = 0; i < 11; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Indices are resolved before the per-field checks because the nullability tests below
        // need each field's column index.
        final ProductColumnInfo columnInfo = new ProductColumnInfo(transaction.getPath(), table);

        // For each field, the column must exist, hold STRING and be nullable; this block is the
        // pattern repeated for the ten fields that follow.
        if (!columnTypes.containsKey("code_produit")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'code_produit' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("code_produit") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'code_produit' in existing Realm file.");
        }
        // A non-nullable column is refused because the setters write null whenever they are given
        // null.
        if (!table.isColumnNullable(columnInfo.code_produitIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'code_produit' is required. Either set @Required to field 'code_produit' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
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
        // Last field checked; getting past this block means all eleven fields passed all three
        // checks.
        if (!columnTypes.containsKey("sous_categorie_produit")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'sous_categorie_produit' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("sous_categorie_produit") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'sous_categorie_produit' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.sous_categorie_produitIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'sous_categorie_produit' is required. Either set @Required to field 'sous_categorie_produit' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        // Reached only when the table matches the model in column count, names, types and
        // nullability.
        return columnInfo;
    }

    /**
     * The table name is the model name with a "class_" prefix, the same string initTable and
     * validateTable use.
     */
    public static String getTableName() {
        return "class_Product";
    }

    /**
     * Returns the shared unmodifiable list itself, not a copy.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    @SuppressWarnings("cast")
    public static Product createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Every call adds a new row through realm.createObject before any key is read, so this
        // must run inside a write transaction. A JSONException thrown part way leaves behind a row
        // holding only the fields set before the failure.
        Product obj = realm.createObject(Product.class);
        // A key that is present with a JSON null value sets the field to null, and an absent key
        // leaves the field untouched. Otherwise getString supplies the value, coercing non-string
        // JSON values to text; for example, {"prix": 12.5} stores "12.5".
        if (json.has("code_produit")) {
            if (json.isNull("code_produit")) {
                obj.setCode_produit(null);
            } else {
                obj.setCode_produit((String) json.getString("code_produit"));
            }
        }
        // Same three cases as code_produit; every field below is handled this way, one key at a
        // time.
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
        // Returns the new managed row, not the JSONObject or a standalone copy.
        return obj;
    }

    public static Product createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // The row is created before the stream is read, so a malformed stream still leaves a row
        // behind with whatever fields were set before the IOException.
        Product obj = realm.createObject(Product.class);
        // The reader must be positioned at the start of an object. beginObject and endObject
        // bracket the loop, so the reader ends just past the closing brace, ready for the caller's
        // next token.
        reader.beginObject();
        // Fields are set in the order their names appear in the stream, so a name that appears
        // twice ends up with its last value.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("code_produit")) {
                // A NULL token has to be consumed with skipValue before the field is set to null,
                // since nextString does not accept a null token.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setCode_produit(null);
                } else {
                    // nextString also accepts a number token and returns its text form, so
                    // {"code_produit": 42} stores "42".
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
            } else {
                // Any other name has its whole value skipped, including nested objects or arrays,
                // so unknown keys do not break the read.
                reader.skipValue();
            }
        }
        // Consumes the closing brace; without it the reader would stay inside this object.
        reader.endObject();
        return obj;
    }

    /**
     * Returns object itself when it already belongs to a Realm at the same path, so no duplicate
     * row is made. A standalone object, with a null realm, or one from another file is copied
     * instead. The update flag is only passed on to copy.
     */
    public static Product copyOrUpdate(Realm realm, Product object, boolean update, Map<RealmObject, RealmObjectProxy> cache) {
        if (object.realm != null && object.realm.getPath().equals(realm.getPath())) {
            return object;
        }
        return copy(realm, object, update, cache);
    }

    /**
     * Creates a new row and copies all eleven fields from newObject through its getters into the
     * new proxy's setters.
     */
    public static Product copy(Realm realm, Product newObject, boolean update, Map<RealmObject, RealmObjectProxy> cache) {
        Product realmObject = realm.createObject(Product.class);
        // Maps the source object to its new proxy in the shared cache before any field is copied.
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
        return realmObject;
    }

    /**
     * Builds a standalone Product holding the row's current values and shares one instance per
     * source row through the cache. It returns null when realmObject is null or when currentDepth
     * is past maxDepth; for example, depth 3 with maxDepth 2 gives null.
     */
    public static Product createDetachedCopy(Product realmObject, int currentDepth, int maxDepth, Map<RealmObject, CacheData<RealmObject>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        Product standaloneObject;
        // A cached copy recorded at minDepth is reused as is when this visit is no shallower. With
        // minDepth 2, a visit at depth 3 returns it untouched, while a visit at depth 1 refills
        // the same instance and lowers minDepth to 1.
        CacheData<Product> cachedObject = (CacheData) cache.get(realmObject);
        if (cachedObject != null) {
            if (currentDepth >= cachedObject.minDepth) {
                return cachedObject.object;
            }
            standaloneObject = cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            // First visit to this row: a plain Product, outside any Realm, is made and cached with
            // the current depth before its fields are filled.
            standaloneObject = new Product();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmObject>(currentDepth, standaloneObject));
        }
        // Copies every field by reading the managed row now; later changes to the row do not reach
        // the standalone object.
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
        return standaloneObject;
    }

    @Override
    public String toString() {
        // An invalid object yields the fixed text "Invalid object" instead of reading from a row
        // that can no longer be accessed.
        if (!isValid()) {
            return "Invalid object";
        }
        // For example, code_produit "A1" with every other field null gives "Product =
        // [{code_produit:A1},{libelle_produit:null},...,{sous_categorie_produit:null}]". A null
        // field prints as the text null, and each non-null field is read twice, once for the test
        // and once for the value.
        StringBuilder stringBuilder = new StringBuilder("Product = [");
        stringBuilder.append("{code_produit:");
        stringBuilder.append(getCode_produit() != null ? getCode_produit() : "null");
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
        // Closes the list; the last field has no trailing comma because the separator is only
        // appended between fields.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash is built from the same three parts equals compares (Realm path, table name, row
        // index), so equal proxies always hash alike.
        String realmName = realm.getPath();
        String tableName = row.getTable().getName();
        long rowIndex = row.getIndex();

        // Starts at 17, and each step multiplies by 31 and adds the next part, so the order of the
        // parts matters.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by xoring its high and low halves; row index 5
        // adds (int)(5 ^ 0) = 5, and indices beyond 32 bits still affect the hash.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Two proxies are equal only when they point at the same row: same Realm path, same table
        // name and same row index. Field values are never compared, so two rows with identical
        // content are unequal.
        if (this == o) return true;
        // Comparing with getClass means a plain Product or any other subclass never equals a
        // proxy, even with identical values.
        if (o == null || getClass() != o.getClass()) return false;
        ProductRealmProxy aProduct = (ProductRealmProxy)o;

        String path = realm.getPath();
        String otherPath = aProduct.realm.getPath();
        // The comparison tolerates null: two null paths count as equal, while a null and a
        // non-null path do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = row.getTable().getName();
        String otherTableName = aProduct.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Rows in the same table of the same file are told apart only by their index.
        if (row.getIndex() != aProduct.row.getIndex()) return false;

        return true;
    }

}
