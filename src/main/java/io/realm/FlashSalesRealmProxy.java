/*
 * Binds the FlashSales model to a Realm table row: each accessor reads or writes the inherited row
 * through column indexes held in a FlashSalesColumnInfo. Static helpers create the table, check an
 * existing file's schema against the three expected fields and build that column info, which the
 * constructor needs before any accessor runs. Objects enter the Realm from JSON objects, JSON
 * streams or unmanaged instances, and detached copies leave it up to a chosen depth. Product links
 * are delegated to ProductRealmProxy throughout, so both classes must agree on the table names.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.valnozo.android.berjac.Models.FlashSales;
import com.valnozo.android.berjac.Models.Product;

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

/**
 * Class mapping between a Java Object and a Realm row.
 */
public class FlashSalesRealmProxy extends FlashSales
    implements RealmObjectProxy {
    /**
     * Field names in table column order, wrapped as unmodifiable so callers of getFieldNames
     * cannot change the shared list.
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
     * Column indexes resolved when the schema was validated; all row reads and writes go through
     * them instead of looking up column names.
     */
    private final FlashSalesColumnInfo columnInfo;
    /**
     * Lazily built view of the produits link list, reused by later getProduits calls on this
     * proxy.
     */
    private RealmList<Product> produitsRealmList;

    /**
     * The argument must be a FlashSalesColumnInfo; the cast fails with ClassCastException for any
     * other ColumnInfo.
     */
    FlashSalesRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (FlashSalesColumnInfo)columnInfo;
    }

    @Override
    @SuppressWarnings("cast")
    public String getDate_debut() {
        // Throws if the Realm is closed or used from the wrong thread, before the row is touched.
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.date_debutIndex);
    }

    @Override
    public void setDate_debut(String value) {
        realm.checkIfValid();
        // The column is created nullable, so null is stored as a real null instead of being
        // rejected.
        if (value == null) {
            row.setNull(columnInfo.date_debutIndex);
        } else {
            row.setString(columnInfo.date_debutIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getDate_fin() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.date_finIndex);
    }

    @Override
    public void setDate_fin(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.date_finIndex);
        } else {
            row.setString(columnInfo.date_finIndex, value);
        }
    }

    @Override
    public RealmList<Product> getProduits() {
        // The returned RealmList wraps the row's LinkView, so adding or removing items edits the
        // stored links directly.
        realm.checkIfValid();
        // use the cached value if available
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
        // Clearing comes before the null check, so passing null leaves the produits list empty
        // rather than unchanged.
        LinkView links = row.getLinkList(columnInfo.produitsIndex);
        // Delete all links from the list
        links.clear();
        if (value == null) {
            return;
        }

        // For each item in the 'value' list, add it to the link list.
        for (RealmObject linkedObject : (RealmList<? extends RealmObject>) value) {
            // Only managed objects have a row index to link to; an unmanaged or deleted Product
            // cannot be stored as a link.
            if (!linkedObject.isValid()) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            // Row indexes only make sense inside one Realm instance, so objects from another
            // instance are refused.
            if (linkedObject.realm != this.realm) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            links.add(linkedObject.row.getIndex());
        }
    }

    /**
     * Creates the table and its three columns only when it does not exist yet; an existing table
     * is returned as is, without checking its columns.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_FlashSales")) {
            Table table = transaction.getTable("class_FlashSales");
            table.addColumn(RealmFieldType.STRING, "date_debut", true);
            table.addColumn(RealmFieldType.STRING, "date_fin", true);
            // The link column needs its target table to exist, so the Product table is created
            // first when absent.
            if (!transaction.hasTable("class_Product")) {
                ProductRealmProxy.initTable(transaction);
            }
            table.addColumnLink(RealmFieldType.LIST, "produits", transaction.getTable("class_Product"));
            table.setPrimaryKey("");
            return table;
        }
        return transaction.getTable("class_FlashSales");
    }

    /**
     * Checks run in order: table present, exactly 3 columns, then name, type and nullability of
     * each field, and finally the link target. The first mismatch throws
     * RealmMigrationNeededException with the file path, so a schema change needs a migration
     * instead of failing later on reads.
     */
    public static FlashSalesColumnInfo validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_FlashSales")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The FlashSales class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_FlashSales");
        if (table.getColumnCount() != 3) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 3 but was " + table.getColumnCount());
        }
        // Maps each existing column name to its type so fields can be checked by name whatever
        // their position.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < 3; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the per-field checks because the nullability checks need the resolved
        // indexes.
        final FlashSalesColumnInfo columnInfo = new FlashSalesColumnInfo(transaction.getPath(), table);

        if (!columnTypes.containsKey("date_debut")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'date_debut' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("date_debut") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'date_debut' in existing Realm file.");
        }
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
        Table table_2 = transaction.getTable("class_Product");
        // The link column must point to a table with the same schema as the current Product table.
        if (!table.getLinkTarget(columnInfo.produitsIndex).hasSameSchema(table_2)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmList type for field 'produits': '" + table.getLinkTarget(columnInfo.produitsIndex).getName() + "' expected - was '" + table_2.getName() + "'");
        }
        return columnInfo;
    }

    public static String getTableName() {
        return "class_FlashSales";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * A new object is created on every call whatever update is; update is only passed on to each
     * Product. Keys missing from the JSON leave their field untouched, while an explicit null
     * clears it. For example {"date_fin":null} sets date_fin to null and leaves date_debut unset.
     */
    @SuppressWarnings("cast")
    public static FlashSales createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        FlashSales obj = null;
        obj = realm.createObject(FlashSales.class);
        if (json.has("date_debut")) {
            if (json.isNull("date_debut")) {
                obj.setDate_debut(null);
            } else {
                obj.setDate_debut(json.getString("date_debut"));
            }
        }
        if (json.has("date_fin")) {
            if (json.isNull("date_fin")) {
                obj.setDate_fin(null);
            } else {
                obj.setDate_fin(json.getString("date_fin"));
            }
        }
        if (json.has("produits")) {
            if (json.isNull("produits")) {
                obj.setProduits(null);
            } else {
                // Any earlier links are dropped, then each array element becomes a Product created
                // through ProductRealmProxy and appended in array order.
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
     * Reads one JSON object token by token; the reader must be positioned at its start, and it is
     * left just past the closing brace.
     */
    public static FlashSales createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        FlashSales obj = null;
        obj = realm.createObject(FlashSales.class);
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("date_debut")) {
                // A null token must still be consumed with skipValue, or the next nextName call
                // would fail on the unread value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setDate_debut(null);
                } else {
                    obj.setDate_debut(reader.nextString());
                }
            } else if (name.equals("date_fin")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setDate_fin(null);
                } else {
                    obj.setDate_fin(reader.nextString());
                }
            } else if (name.equals("produits")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setProduits(null);
                } else {
                    reader.beginArray();
                    // Each array element is parsed as a whole Product object by ProductRealmProxy,
                    // which consumes that element's tokens.
                    while (reader.hasNext()) {
                        Product item = ProductRealmProxy.createUsingJsonStream(realm, reader);
                        obj.getProduits().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unknown keys are skipped, including nested objects or arrays, so extra JSON
                // fields are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        return obj;
    }

    /**
     * An object already managed by a Realm at the same path is returned as is; anything else,
     * unmanaged or from another file, is copied into the target Realm.
     */
    public static FlashSales copyOrUpdate(Realm realm, FlashSales object, boolean update, Map<RealmObject, RealmObjectProxy> cache) {
        FlashSales realmObject = null;
        if (object.realm != null && object.realm.getPath().equals(realm.getPath())) {
            return object;
        } else {
            realmObject = copy(realm, object, update, cache);
        }
        return realmObject;
    }

    public static FlashSales copy(Realm realm, FlashSales newObject, boolean update, Map<RealmObject, RealmObjectProxy> cache) {
        FlashSales realmObject = realm.createObject(FlashSales.class);
        // The new object is put in the cache before the Products are copied, so a Product met
        // again during the copy maps back to the existing copy instead of being duplicated.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        realmObject.setDate_debut(newObject.getDate_debut());
        realmObject.setDate_fin(newObject.getDate_fin());
        RealmList<Product> produitsList = newObject.getProduits();
        if (produitsList != null) {
            RealmList<Product> produitsRealmList = realmObject.getProduits();
            for (int i = 0; i < produitsList.size(); i++) {
                Product produitsItem = produitsList.get(i);
                // Products already copied during this operation are linked again instead of being
                // copied a second time.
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
     * Copies a managed object into plain objects no deeper than maxDepth; the cache maps each
     * managed object to its copy and the smallest depth it was copied at. Depth 0 is the starting
     * object.
     */
    public static FlashSales createDetachedCopy(FlashSales realmObject, int currentDepth, int maxDepth, Map<RealmObject, RealmObjectProxy.CacheData<RealmObject>> cache) {
        FlashSales standaloneObject = null;
        // Beyond maxDepth, or for a null link, the result is null and nothing is cached.
        if (currentDepth > maxDepth || realmObject == null) {
            return standaloneObject;
        }
        RealmObjectProxy.CacheData<FlashSales> cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return cachedObject.object;
            } else {
                standaloneObject = cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            standaloneObject = new FlashSales();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmObject>(currentDepth, standaloneObject));
        }
        standaloneObject.setDate_debut(realmObject.getDate_debut());
        standaloneObject.setDate_fin(realmObject.getDate_fin());

        // Deep copy of produits
        if (currentDepth == maxDepth) {
            standaloneObject.setProduits(null);
        } else {
            RealmList<Product> managedproduitsList = realmObject.getProduits();
            RealmList<Product> standaloneproduitsList = new RealmList<Product>();
            standaloneObject.setProduits(standaloneproduitsList);
            int nextDepth = currentDepth + 1;
            int size = managedproduitsList.size();
            for (int i = 0; i < size ; i++) {
                Product item = ProductRealmProxy.createDetachedCopy(managedproduitsList.get(i), nextDepth, maxDepth, cache);
                standaloneproduitsList.add(item);
            }
        }
        return standaloneObject;
    }

    @Override
    public String toString() {
        if (!isValid()) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("FlashSales = [");
        stringBuilder.append("{date_debut:");
        stringBuilder.append(getDate_debut() != null ? getDate_debut() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{date_fin:");
        stringBuilder.append(getDate_fin() != null ? getDate_fin() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{produits:");
        // Only the number of linked Products is printed, not their contents.
        stringBuilder.append("RealmList<Product>[").append(getProduits().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines the Realm path, table name and row index, the same three values equals compares, so
     * equal proxies get equal hash codes.
     */
    @Override
    public int hashCode() {
        int result = 17;
        String realmName = realm.getPath();
        int realmNameHashCode = realmName != null ? realmName.hashCode() : 0;
        String tableName = row.getTable().getName();
        int tableNameHashCode =  tableName != null ? tableName.hashCode() : 0;
        long rowIndex = row.getIndex();
        // Folds the 64-bit index into 32 bits by XORing its high and low halves; an index of 5 has
        // a zero high half and gives 5.
        int rowIndexHashCode = (int) (rowIndex ^ (rowIndex >>> 32));
        result = 31 * result + realmNameHashCode;
        result = 31 * result + tableNameHashCode;
        result = 31 * result + rowIndexHashCode;

        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The class check makes a FlashSalesRealmProxy never equal a plain FlashSales, even with
        // the same field values.
        if (o == null || getClass() != o.getClass()) return false;
        FlashSalesRealmProxy aFlashSales = (FlashSalesRealmProxy)o;

        String path = realm.getPath();
        String otherPath = aFlashSales.realm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = row.getTable().getName();
        String otherTableName = aFlashSales.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same file and same table, so the row index alone identifies the stored object.
        if (row.getIndex() != aFlashSales.row.getIndex()) return false;

        return true;
    }

    /**
     * Holds the index of each of the three columns in a given table, looked up once by name, and
     * registers the name-to-index map with the base class through setIndicesMap.
     */
    static final class FlashSalesColumnInfo extends ColumnInfo {
        public final long date_debutIndex;
        public final long date_finIndex;
        public final long produitsIndex;

        FlashSalesColumnInfo(String path, Table table) {
            // Sized for the three FlashSales columns.
            Map<String, Long> indicesMap = new HashMap<String, Long>(3);
            this.date_debutIndex = getValidColumnIndex(path, table, "FlashSales", "date_debut");
            indicesMap.put("date_debut", this.date_debutIndex);
            this.date_finIndex = getValidColumnIndex(path, table, "FlashSales", "date_fin");
            indicesMap.put("date_fin", this.date_finIndex);
            this.produitsIndex = getValidColumnIndex(path, table, "FlashSales", "produits");
            indicesMap.put("produits", this.produitsIndex);

            setIndicesMap(indicesMap);
        }
    }
}
