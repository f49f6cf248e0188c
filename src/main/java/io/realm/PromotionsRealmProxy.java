/*
 * Backs the Promotions model with a Realm table row, so its two nullable string fields and its
 * list of linked Product rows are read and written straight through the row rather than held in
 * Java fields. The static methods manage the table's life: initTable creates the schema, and
 * validateTable checks an existing file against it and returns the resolved column indices that
 * the constructor needs. Objects enter the Realm from JSON (tree or stream) or by copying a
 * standalone object, and createDetachedCopy produces standalone copies to a bounded depth. Product
 * rows are handled by delegating to ProductRealmProxy at each step.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.valnozo.android.berjac.Models.Product;
import com.valnozo.android.berjac.Models.Promotions;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.ImplicitTransaction;
import io.realm.internal.LinkView;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PromotionsRealmProxy extends Promotions
    implements RealmObjectProxy {

    /**
     * Holds the table column index of each field, looked up by name, so that accessors do not
     * depend on column order in the file; the same indices are also registered in a name-to-index
     * map through setIndicesMap.
     */
    static final class PromotionsColumnInfo extends ColumnInfo {

        public final long date_debutIndex;
        public final long date_finIndex;
        public final long produitsIndex;

        PromotionsColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(3);
            this.date_debutIndex = getValidColumnIndex(path, table, "Promotions", "date_debut");
            indicesMap.put("date_debut", this.date_debutIndex);
            this.date_finIndex = getValidColumnIndex(path, table, "Promotions", "date_fin");
            indicesMap.put("date_fin", this.date_finIndex);
            this.produitsIndex = getValidColumnIndex(path, table, "Promotions", "produits");
            indicesMap.put("produits", this.produitsIndex);

            setIndicesMap(indicesMap);
        }
    }

    private final PromotionsColumnInfo columnInfo;

    /**
     * Field names in the same order as the columns initTable adds; wrapped as unmodifiable so
     * callers of getFieldNames cannot change the shared list.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("date_debut");
        fieldNames.add("date_fin");
        fieldNames.add("produits");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * The argument must be the PromotionsColumnInfo that validateTable returned, otherwise the
     * cast throws ClassCastException.
     */
    PromotionsRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (PromotionsColumnInfo) columnInfo;
    }

    @SuppressWarnings("cast")
    @Override
    public String getDate_debut() {
        // Each accessor checks the owning Realm first, so a closed Realm or a deleted row fails
        // here instead of inside the row read.
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.date_debutIndex);
    }

    @Override
    public void setDate_debut(String value) {
        realm.checkIfValid();
        // Null is written as a real null cell, which the column allows because initTable created
        // it nullable and validateTable requires that.
        if (value == null) {
            row.setNull(columnInfo.date_debutIndex);
            return;
        }
        row.setString(columnInfo.date_debutIndex, (String) value);
    }

    @SuppressWarnings("cast")
    @Override
    public String getDate_fin() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.date_finIndex);
    }

    @Override
    public void setDate_fin(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.date_finIndex);
            return;
        }
        row.setString(columnInfo.date_finIndex, (String) value);
    }

    @SuppressWarnings("cast")
    @Override
    public RealmList<Product> getProduits() {
        // The RealmList is built once over the row's link view and then reused, so repeated calls
        // return the same list instance.
        realm.checkIfValid();
        if (produitsRealmList != null) {
            return produitsRealmList;
        } else {
            LinkView linkView = row.getLinkList(columnInfo.produitsIndex);
            produitsRealmList = new RealmList<Product>(Product.class, linkView, realm);
            return produitsRealmList;
        }
    }

    @Override
    public void setProduits(RealmList<Product> value) {
        realm.checkIfValid();
        // Existing links are cleared before anything is checked, so passing null leaves an empty
        // list, not a null one.
        LinkView links = row.getLinkList(columnInfo.produitsIndex);
        links.clear();
        if (value == null) {
            return;
        }
        for (RealmObject linkedObject : value) {
            // Only managed objects can be linked, because the link stores the target's row index;
            // the checks run per element, so elements before a rejected one stay linked.
            if (!linkedObject.isValid()) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            // Ownership is compared by Realm instance reference, not by file path.
            if (linkedObject.realm != realm) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            links.add(linkedObject.row.getIndex());
        }
    }

    private RealmList<Product> produitsRealmList;

    /**
     * Creates the table only when it is absent and otherwise returns the existing table unchanged.
     * The Product table is created first when missing because the link column must name its target
     * table when it is added.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        if(!transaction.hasTable("class_Promotions")) {
            Table table = transaction.getTable("class_Promotions");
            table.addColumn(RealmFieldType.STRING, "date_debut", true);
            table.addColumn(RealmFieldType.STRING, "date_fin", true);
            if (!transaction.hasTable("class_Product")) {
                ProductRealmProxy.initTable(transaction);
            }
            table.addColumnLink(RealmFieldType.LIST, "produits", transaction.getTable("class_Product"));
            table.setPrimaryKey("");
            return table;
        }
        return transaction.getTable("class_Promotions");
    }

    public static PromotionsColumnInfo validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_Promotions")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The Promotions class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_Promotions");
        // The count must be exactly 3, so an extra column is rejected as well as a missing one;
        // the loop below then reads only columns 0 to 2.
        if (table.getColumnCount() != 3) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 3 but was " + table.getColumnCount());
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < 3; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Indices are resolved by name before the per-field checks, since the nullability and
        // link-target checks below need them.
        final PromotionsColumnInfo columnInfo = new PromotionsColumnInfo(transaction.getPath(), table);

        if (!columnTypes.containsKey("date_debut")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'date_debut' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("date_debut") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'date_debut' in existing Realm file.");
        }
        // Each string column must be nullable to match the model, which allows null dates.
        if (!table.isColumnNullable(columnInfo.date_debutIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'date_debut' is required. Either set @Required to field 'date_debut' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("date_fin")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'date_fin' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("date_fin") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'date_fin' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.date_finIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'date_fin' is required. Either set @Required to field 'date_fin' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("produits")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'produits'");
        }
        if (columnTypes.get("produits") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'Product' for field 'produits'");
        }
        if (!transaction.hasTable("class_Product")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing class 'class_Product' for field 'produits'");
        }
        Table table_1 = transaction.getTable("class_Product");
        // The link column must point at a table with the same schema as class_Product, not just
        // any list of links.
        if (!table.getLinkTarget(columnInfo.produitsIndex).hasSameSchema(table_1)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmList type for field 'produits': '" + table.getLinkTarget(columnInfo.produitsIndex).getName() + "' expected - was '" + table_1.getName() + "'");
        }
        return columnInfo;
    }

    public static String getTableName() {
        return "class_Promotions";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Always creates a new row, whatever the update flag; the flag is only passed on to each
     * nested Product. Keys missing from the JSON are left at the new row's defaults, while an
     * explicit JSON null is written as null.
     */
    @SuppressWarnings("cast")
    public static Promotions createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        Promotions obj = realm.createObject(Promotions.class);
        if (json.has("date_debut")) {
            if (json.isNull("date_debut")) {
                obj.setDate_debut(null);
            } else {
                obj.setDate_debut((String) json.getString("date_debut"));
            }
        }
        if (json.has("date_fin")) {
            if (json.isNull("date_fin")) {
                obj.setDate_fin(null);
            } else {
                obj.setDate_fin((String) json.getString("date_fin"));
            }
        }
        if (json.has("produits")) {
            if (json.isNull("produits")) {
                obj.setProduits(null);
            } else {
                // Clearing first makes the stored list match the JSON array exactly, in array
                // order; each array element must be an object and becomes a Product through
                // ProductRealmProxy.
                obj.getProduits().clear();
                JSONArray array = json.getJSONArray("produits");
                for (int i = 0; i < array.length(); i++) {
                    Product item = ProductRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.getProduits().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object token by token, and the reader must be positioned at its opening
     * brace.
     */
    @SuppressWarnings("cast")
    public static Promotions createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        Promotions obj = realm.createObject(Promotions.class);
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("date_debut")) {
                // A null token still has to be consumed with skipValue, or the next nextName call
                // would find the reader on a value instead of a name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setDate_debut(null);
                } else {
                    obj.setDate_debut((String) reader.nextString());
                }
            } else if (name.equals("date_fin")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setDate_fin(null);
                } else {
                    obj.setDate_fin((String) reader.nextString());
                }
            } else if (name.equals("produits")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setProduits(null);
                } else {
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each array element is read by ProductRealmProxy from the same reader,
                        // which leaves the reader after that element, so the loop stops at the
                        // array's end.
                        Product item = ProductRealmProxy.createUsingJsonStream(realm, reader);
                        obj.getProduits().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unknown keys are skipped with their whole value, including nested objects, so
                // extra JSON fields are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        return obj;
    }

    public static Promotions copyOrUpdate(Realm realm, Promotions object, boolean update, Map<RealmObject, RealmObjectProxy> cache) {
        // An object already managed by a Realm on the same file path is returned as is; a
        // standalone object, or one from another file, is copied.
        if (object.realm != null && object.realm.getPath().equals(realm.getPath())) {
            return object;
        }
        return copy(realm, object, update, cache);
    }

    public static Promotions copy(Realm realm, Promotions newObject, boolean update, Map<RealmObject, RealmObjectProxy> cache) {
        Promotions realmObject = realm.createObject(Promotions.class);
        // The new row is cached against the source object before its links are copied, so a
        // Product graph that reaches back to this object can resolve it from the cache instead of
        // copying it again.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        realmObject.setDate_debut(newObject.getDate_debut());
        realmObject.setDate_fin(newObject.getDate_fin());
        RealmList<Product> produitsList = newObject.getProduits();
        if (produitsList != null) {
            RealmList<Product> produitsRealmList = realmObject.getProduits();
            for (int i = 0; i < produitsList.size(); i++) {
                Product produitsItem = produitsList.get(i);
                // A Product already copied earlier in this operation is reused, so a Product
                // listed twice is linked twice to one row rather than copied into two rows.
                Product cacheproduits = (Product) cache.get(produitsItem);
                if (cacheproduits != null) {
                    produitsRealmList.add(cacheproduits);
                } else {
                    produitsRealmList.add(ProductRealmProxy.copyOrUpdate(realm, produitsList.get(i), update, cache));
                }
            }
        }
        return realmObject;
    }

    /**
     * Returns null once currentDepth passes maxDepth. For example, with maxDepth 1, a call at
     * depth 0 copies the dates and copies each Product at depth 1, and that nested call receives
     * maxDepth 1 for its own links.
     */
    public static Promotions createDetachedCopy(Promotions realmObject, int currentDepth, int maxDepth, Map<RealmObject, RealmObjectProxy.CacheData<RealmObject>> cache) {
        Promotions standaloneObject;
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache maps each managed object to the shallowest depth at which it has been copied.
        // A hit at the same or greater depth returns the existing copy; a hit at a smaller depth,
        // such as depth 1 after an earlier depth 2, reuses that copy but fills it again so links
        // that were cut off are now copied.
        CacheData<Promotions> cachedObject = (CacheData) cache.get(realmObject);
        if (cachedObject != null) {
            if (currentDepth >= cachedObject.minDepth) {
                return cachedObject.object;
            }
            standaloneObject = cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            standaloneObject = new Promotions();
            cache.put(realmObject, new RealmObjectProxy.CacheData(currentDepth, standaloneObject));
        }
        standaloneObject.setDate_debut(realmObject.getDate_debut());
        standaloneObject.setDate_fin(realmObject.getDate_fin());
        // At the depth limit the list is set to null instead of an empty list, so links that were
        // cut off can be told apart from an empty list.
        if (currentDepth == maxDepth) {
            standaloneObject.setProduits(null);
        } else {
            RealmList<Product> managedproduitsList = realmObject.getProduits();
            RealmList<Product> standaloneproduitsList = new RealmList<Product>();
            // The new list is attached before it is filled, so the copy is already complete when a
            // nested call reaches it through the cache.
            standaloneObject.setProduits(standaloneproduitsList);
            int nextDepth = currentDepth + 1;
            int size = managedproduitsList.size();
            for (int i = 0 ; i < size ; i++) {
                Product item = ProductRealmProxy.createDetachedCopy(managedproduitsList.get(i), nextDepth, maxDepth, cache);
                standaloneproduitsList.add(item);
            }
        }
        return standaloneObject;
    }

    @Override
    public String toString() {
        // A deleted or closed object prints a fixed marker, since reading its row would throw.
        if (!isValid()) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Promotions = [");
        stringBuilder.append("{date_debut:");
        stringBuilder.append(getDate_debut() != null ? getDate_debut() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{date_fin:");
        stringBuilder.append(getDate_fin() != null ? getDate_fin() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{produits:");
        // Only the list size is printed, for example "RealmList<Product>[2]" for two links, not
        // the linked Products.
        stringBuilder.append("RealmList<Product>[").append(getProduits().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * The hash comes from the Realm file path, table name and row index, which matches what equals
     * compares. The row index is folded to 32 bits: for index 5 the high half is 0, so the last
     * term adds 5.
     */
    @Override
    public int hashCode() {
        String realmName = realm.getPath();
        String tableName = row.getTable().getName();
        long rowIndex = row.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another PromotionsRealmProxy can be equal, so a standalone Promotions with the same
        // field values never equals a managed one.
        if (o == null || getClass() != o.getClass()) return false;

        PromotionsRealmProxy aPromotions = (PromotionsRealmProxy)o;

        String path = realm.getPath();
        String otherPath = aPromotions.realm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = row.getTable().getName();
        String otherTableName = aPromotions.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Two proxies are equal when they point at the same row of the same table in the same
        // file, even if they are different Java instances.
        if (row.getIndex() != aPromotions.row.getIndex()) return false;

        return true;
    }

}
