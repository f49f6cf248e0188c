/*
 * Binds the CategoryProducts model to a Realm table of three nullable string columns, so each
 * field's getter and setter reads or writes the backing row instead of a Java field. initTable
 * creates the table and its columns. validateTable checks an existing file against the same three
 * names and types and returns the column indices that each proxy instance keeps in columnInfo.
 * Objects enter the store through the two JSON readers, copy and copyOrUpdate, and leave it as
 * plain objects through createDetachedCopy. Equality and hashing rest on file path, table name and
 * row index, not on field values.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.valnozo.android.berjac.Models.CategoryProducts;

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

public class CategoryProductsRealmProxy extends CategoryProducts
    implements RealmObjectProxy {

    /**
     * Looks up each field's column position once, so accessors can address the row by number
     * rather than by name; the map given to setIndicesMap holds the same three name-to-index
     * pairs.
     */
    static final class CategoryProductsColumnInfo extends ColumnInfo {

        public final long code_categorieIndex;
        public final long libelle_categorieIndex;
        public final long code_couleurIndex;

        CategoryProductsColumnInfo(String path, Table table) {
            // Capacity 3 matches the three fields put below.
            Map<String, Long> indicesMap = new HashMap<String, Long>(3);
            this.code_categorieIndex = getValidColumnIndex(path, table, "CategoryProducts", "code_categorie");
            indicesMap.put("code_categorie", this.code_categorieIndex);
            this.libelle_categorieIndex = getValidColumnIndex(path, table, "CategoryProducts", "libelle_categorie");
            indicesMap.put("libelle_categorie", this.libelle_categorieIndex);
            this.code_couleurIndex = getValidColumnIndex(path, table, "CategoryProducts", "code_couleur");
            indicesMap.put("code_couleur", this.code_couleurIndex);

            setIndicesMap(indicesMap);
        }
    }

    /**
     * Column positions read by every getter and setter of this instance; set once in the
     * constructor.
     */
    private final CategoryProductsColumnInfo columnInfo;

    /**
     * Field names in declaration order, wrapped unmodifiable so callers of getFieldNames share one
     * list they cannot change.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("code_categorie");
        fieldNames.add("libelle_categorie");
        fieldNames.add("code_couleur");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    CategoryProductsRealmProxy(ColumnInfo columnInfo) {
        // The cast throws ClassCastException if a ColumnInfo of another subtype is passed in.
        this.columnInfo = (CategoryProductsColumnInfo) columnInfo;
    }

    @Override
    public String getCode_categorie() {
        // checkIfValid runs before the row is touched.
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.code_categorieIndex);
    }

    @Override
    public void setCode_categorie(String value) {
        realm.checkIfValid();
        // Null is written with setNull rather than setString; this relies on the column being
        // nullable, as initTable creates it and validateTable requires.
        if (value == null) {
            row.setNull(columnInfo.code_categorieIndex);
            return;
        }
        row.setString(columnInfo.code_categorieIndex, value);
    }

    @Override
    public String getLibelle_categorie() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.libelle_categorieIndex);
    }

    @Override
    public void setLibelle_categorie(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.libelle_categorieIndex);
            return;
        }
        row.setString(columnInfo.libelle_categorieIndex, value);
    }

    @Override
    public String getCode_couleur() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.code_couleurIndex);
    }

    @Override
    public void setCode_couleur(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.code_couleurIndex);
            return;
        }
        row.setString(columnInfo.code_couleurIndex, value);
    }

    /**
     * Adds the three string columns only when the table is absent, and their addColumn order fixes
     * the column order. An existing table is returned as it stands, with no check of its columns.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_CategoryProducts")) {
            Table table = transaction.getTable("class_CategoryProducts");
            table.addColumn(RealmFieldType.STRING, "code_categorie", true);
            table.addColumn(RealmFieldType.STRING, "libelle_categorie", true);
            table.addColumn(RealmFieldType.STRING, "code_couleur", true);
            table.setPrimaryKey("");
            return table;
        }
        return transaction.getTable("class_CategoryProducts");
    }

    public static CategoryProductsColumnInfo validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_CategoryProducts")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The CategoryProducts class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_CategoryProducts");
        // The count must be exactly 3, so a file with 4 columns fails here before any name is
        // examined.
        if (table.getColumnCount() != 3) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 3 but was " + table.getColumnCount());
        }
        // Maps name to type over columns 0 to 2, which after the count check are all of them; the
        // lookups below then do not depend on column order.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < 3; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the per-field checks because the nullability tests below need its column
        // indices.
        final CategoryProductsColumnInfo columnInfo = new CategoryProductsColumnInfo(transaction.getPath(), table);

        // Each field gets the same three tests in turn: present, of type STRING, nullable. The
        // first failure throws and ends validation.
        if (!columnTypes.containsKey("code_categorie")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'code_categorie' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("code_categorie") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'code_categorie' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.code_categorieIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'code_categorie' is required. Either set @Required to field 'code_categorie' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("libelle_categorie")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'libelle_categorie' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("libelle_categorie") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'libelle_categorie' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.libelle_categorieIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'libelle_categorie' is required. Either set @Required to field 'libelle_categorie' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("code_couleur")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'code_couleur' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("code_couleur") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'code_couleur' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.code_couleurIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'code_couleur' is required. Either set @Required to field 'code_couleur' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        return columnInfo;
    }

    public static String getTableName() {
        return "class_CategoryProducts";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Always creates a fresh object with createObject, then sets only the keys present in json. A
     * key holding JSON null stores null, and a missing key leaves that column untouched.
     */
    @SuppressWarnings("cast")
    public static CategoryProducts createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        CategoryProducts obj = realm.createObject(CategoryProducts.class);
        if (json.has("code_categorie")) {
            if (json.isNull("code_categorie")) {
                obj.setCode_categorie(null);
            } else {
                obj.setCode_categorie((String) json.getString("code_categorie"));
            }
        }
        if (json.has("libelle_categorie")) {
            if (json.isNull("libelle_categorie")) {
                obj.setLibelle_categorie(null);
            } else {
                obj.setLibelle_categorie((String) json.getString("libelle_categorie"));
            }
        }
        if (json.has("code_couleur")) {
            if (json.isNull("code_couleur")) {
                obj.setCode_couleur(null);
            } else {
                obj.setCode_couleur((String) json.getString("code_couleur"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream, matching keys by exact name. For example,
     * {"code_couleur":null,"x":1} stores null in code_couleur and skips x.
     */
    public static CategoryProducts createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        CategoryProducts obj = realm.createObject(CategoryProducts.class);
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("code_categorie")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token must be consumed with skipValue before moving on, or the next
                    // nextName call would find a value where it expects a name.
                    reader.skipValue();
                    obj.setCode_categorie(null);
                } else {
                    obj.setCode_categorie((String) reader.nextString());
                }
            } else if (name.equals("libelle_categorie")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setLibelle_categorie(null);
                } else {
                    obj.setLibelle_categorie((String) reader.nextString());
                }
            } else if (name.equals("code_couleur")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setCode_couleur(null);
                } else {
                    obj.setCode_couleur((String) reader.nextString());
                }
            } else {
                // Skipping the value of an unknown key, even a nested object or array, keeps the
                // reader at the next name.
                reader.skipValue();
            }
        }
        // Closes the object opened by beginObject, so the reader ends just past this object.
        reader.endObject();
        return obj;
    }

    /**
     * Returns the same object when it already belongs to a Realm with the same file path.
     * Otherwise it copies, which includes an unmanaged object whose realm is null and an object
     * from another Realm file.
     */
    public static CategoryProducts copyOrUpdate(Realm realm, CategoryProducts object, boolean update, Map<RealmObject, RealmObjectProxy> cache) {
        if (object.realm != null && object.realm.getPath().equals(realm.getPath())) {
            return object;
        }
        return copy(realm, object, update, cache);
    }

    /**
     * Creates a new managed row and records it in cache under the source object before the three
     * strings are copied across.
     */
    public static CategoryProducts copy(Realm realm, CategoryProducts newObject, boolean update, Map<RealmObject, RealmObjectProxy> cache) {
        CategoryProducts realmObject = realm.createObject(CategoryProducts.class);
        cache.put(newObject, (RealmObjectProxy) realmObject);
        realmObject.setCode_categorie(newObject.getCode_categorie());
        realmObject.setLibelle_categorie(newObject.getLibelle_categorie());
        realmObject.setCode_couleur(newObject.getCode_couleur());
        return realmObject;
    }

    /**
     * Builds an unmanaged CategoryProducts from a managed one. It returns null for null input or
     * when currentDepth exceeds maxDepth. cache remembers each source with the shallowest depth at
     * which it was copied.
     */
    public static CategoryProducts createDetachedCopy(CategoryProducts realmObject, int currentDepth, int maxDepth, Map<RealmObject, CacheData<RealmObject>> cache) {
        CategoryProducts standaloneObject;
        if (currentDepth <= maxDepth && realmObject != null) {
            CacheData<CategoryProducts> cachedObject = (CacheData) cache.get(realmObject);
            if (cachedObject != null) {
                // A copy already made at this depth or a shallower one is returned as is. For
                // example, minDepth 1 and currentDepth 2 returns the cached object.
                if (currentDepth >= cachedObject.minDepth) {
                    return (CategoryProducts) cachedObject.object;
                } else {
                    // Reached at a shallower depth, for example minDepth 2 and currentDepth 0, the
                    // cached object is reused, minDepth drops to 0, and the fields below are
                    // written again.
                    standaloneObject = (CategoryProducts) cachedObject.object;
                    cachedObject.minDepth = currentDepth;
                }
            } else {
                // First visit: a new plain object, cached with the current depth before its fields
                // are filled.
                standaloneObject = new CategoryProducts();
                cache.put(realmObject, new RealmObjectProxy.CacheData<RealmObject>(currentDepth, standaloneObject));
            }
            standaloneObject.setCode_categorie(realmObject.getCode_categorie());
            standaloneObject.setLibelle_categorie(realmObject.getLibelle_categorie());
            standaloneObject.setCode_couleur(realmObject.getCode_couleur());
            return standaloneObject;
        }

        return null;
    }

    @Override
    public String toString() {
        // Returns early when the object is no longer valid, so the getters below, which call
        // checkIfValid, are not reached.
        if (!isValid()) {
            return "Invalid object";
        }
        // Prints each field as {name:value}, joined by commas, with the word null for null values,
        // e.g. CategoryProducts =
        // [{code_categorie:A1},{libelle_categorie:null},{code_couleur:red}].
        StringBuilder stringBuilder = new StringBuilder("CategoryProducts = [");
        stringBuilder.append("{code_categorie:");
        stringBuilder.append(getCode_categorie() != null ? getCode_categorie() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{libelle_categorie:");
        stringBuilder.append(getLibelle_categorie() != null ? getLibelle_categorie() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{code_couleur:");
        stringBuilder.append(getCode_couleur() != null ? getCode_couleur() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        String realmName = realm.getPath();
        String tableName = row.getTable().getName();
        long rowIndex = row.getIndex();

        // Combines path, table name and row index with the usual 17/31 scheme, so two proxies on
        // the same row hash alike whatever their field values. The index's upper 32 bits are
        // folded in by XOR.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact class must match, so a plain CategoryProducts with the same values is never
        // equal to a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        CategoryProductsRealmProxy categoryProducts = (CategoryProductsRealmProxy)o;

        String path = realm.getPath();
        String otherPath = categoryProducts.realm.getPath();
        // Paths must match, with two null paths counting as equal; the table name check below
        // follows the same rule.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = row.getTable().getName();
        String otherTableName = categoryProducts.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same file and table, so equality comes down to the same row position.
        if (row.getIndex() != categoryProducts.row.getIndex()) return false;

        return true;
    }

}
