/*
 * Maps the WSResponse model onto the Realm table "class_WSResponse". Each getter and setter reads
 * or writes one column of the current row, through the inherited realm and row fields and the
 * column indexes held in columnInfo. Before any proxy is built, initTable creates the table, or
 * validateTable checks an existing one and returns the WSResponseColumnInfo that the constructor
 * needs. The JSON import methods, copy and createDetachedCopy walk the seven linked fields by
 * calling the matching static methods of the CategoryProducts, SubCategoryProducts, FlashSales,
 * Promotions, Product, DeliveryMode and News proxies, so nested objects are handled recursively.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.valnozo.android.berjac.Models.CategoryProducts;
import com.valnozo.android.berjac.Models.DeliveryMode;
import com.valnozo.android.berjac.Models.FlashSales;
import com.valnozo.android.berjac.Models.News;
import com.valnozo.android.berjac.Models.Product;
import com.valnozo.android.berjac.Models.Promotions;
import com.valnozo.android.berjac.Models.SubCategoryProducts;
import com.valnozo.android.berjac.Models.WSResponse;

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
 * Each instance stands for exactly one stored row. All state apart from the column indexes and the
 * cached list wrappers lives in the row itself, so two proxies over the same row see each other's
 * writes.
 */
public class WSResponseRealmProxy extends WSResponse
    implements RealmObjectProxy {

    /**
     * Resolves each column index once, by field name, so the accessors can use a stored long
     * instead of looking up a name on every call. The same indexes are also published as a
     * name-to-index map to the ColumnInfo base class.
     */
    static final class WSResponseColumnInfo extends ColumnInfo {
        public final long code_retourIndex;
        public final long categories_produitsIndex;
        public final long sous_categories_produitsIndex;
        public final long ventes_flashIndex;
        public final long promotionsIndex;
        public final long commande_habituelleIndex;
        public final long modes_livraisonIndex;
        public final long actualitesIndex;
        public final long lien_pdf_mareeIndex;
        public final long last_updatedIndex;

        WSResponseColumnInfo(String path, Table table) {
            // Initial capacity of 10 matches the ten persisted fields that are put into the map
            // below.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(10);
            // The path and the class name "WSResponse" are passed with the column name so that the
            // lookup can refer to this Realm file and class; the result is stored both as a field
            // and in the map.
            this.code_retourIndex = getValidColumnIndex(path, table, "WSResponse", "code_retour");
            indicesMap.put("code_retour", this.code_retourIndex);

            this.categories_produitsIndex = getValidColumnIndex(path, table, "WSResponse", "categories_produits");
            indicesMap.put("categories_produits", this.categories_produitsIndex);

            this.sous_categories_produitsIndex = getValidColumnIndex(path, table, "WSResponse", "sous_categories_produits");
            indicesMap.put("sous_categories_produits", this.sous_categories_produitsIndex);

            this.ventes_flashIndex = getValidColumnIndex(path, table, "WSResponse", "ventes_flash");
            indicesMap.put("ventes_flash", this.ventes_flashIndex);

            this.promotionsIndex = getValidColumnIndex(path, table, "WSResponse", "promotions");
            indicesMap.put("promotions", this.promotionsIndex);

            this.commande_habituelleIndex = getValidColumnIndex(path, table, "WSResponse", "commande_habituelle");
            indicesMap.put("commande_habituelle", this.commande_habituelleIndex);

            this.modes_livraisonIndex = getValidColumnIndex(path, table, "WSResponse", "modes_livraison");
            indicesMap.put("modes_livraison", this.modes_livraisonIndex);

            this.actualitesIndex = getValidColumnIndex(path, table, "WSResponse", "actualites");
            indicesMap.put("actualites", this.actualitesIndex);

            this.lien_pdf_mareeIndex = getValidColumnIndex(path, table, "WSResponse", "lien_pdf_maree");
            indicesMap.put("lien_pdf_maree", this.lien_pdf_mareeIndex);

            this.last_updatedIndex = getValidColumnIndex(path, table, "WSResponse", "last_updated");
            indicesMap.put("last_updated", this.last_updatedIndex);

            // Hands the completed name-to-index map to the ColumnInfo base class; it must run
            // after all ten put calls, so the map holds every field.
            setIndicesMap(indicesMap);
        }
    }

    /**
     * Set once in the constructor and never changed; every accessor reads its column index from
     * here.
     */
    private final WSResponseColumnInfo columnInfo;
    /**
     * Lazily created wrappers around this row's link lists, one per to-many field. Each one stays
     * null until its getter first runs, and is then reused so that every caller gets the same
     * RealmList instance.
     */
    private RealmList<CategoryProducts> categories_produitsRealmList;
    private RealmList<SubCategoryProducts> sous_categories_produitsRealmList;
    private RealmList<Product> commande_habituelleRealmList;
    private RealmList<DeliveryMode> modes_livraisonRealmList;
    private RealmList<News> actualitesRealmList;
    /**
     * Field names in the same order in which initTable adds the columns. The list is wrapped as
     * unmodifiable so callers of getFieldNames cannot change the shared static list.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("code_retour");
        fieldNames.add("categories_produits");
        fieldNames.add("sous_categories_produits");
        fieldNames.add("ventes_flash");
        fieldNames.add("promotions");
        fieldNames.add("commande_habituelle");
        fieldNames.add("modes_livraison");
        fieldNames.add("actualites");
        fieldNames.add("lien_pdf_maree");
        fieldNames.add("last_updated");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * The argument must be the WSResponseColumnInfo returned by validateTable; any other
     * ColumnInfo subclass fails this cast with a ClassCastException.
     */
    WSResponseRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (WSResponseColumnInfo) columnInfo;
    }

    @SuppressWarnings("cast")
    public String getCode_retour() {
        // Checks that the Realm can still be used before the row is read, so a stale object fails
        // at this point instead of reading its row.
        realm.checkIfValid();
        // The column is created nullable, so a stored null comes back here as a Java null.
        return (java.lang.String) row.getString(columnInfo.code_retourIndex);
    }

    public void setCode_retour(String value) {
        realm.checkIfValid();
        // Null is written with setNull rather than setString; this works because initTable creates
        // the column as nullable, and validateTable rejects files where it is not.
        if (value == null) {
            row.setNull(columnInfo.code_retourIndex);
            return;
        }
        row.setString(columnInfo.code_retourIndex, (String) value);
    }

    @SuppressWarnings("cast")
    public RealmList<CategoryProducts> getCategories_produits() {
        realm.checkIfValid();
        if (categories_produitsRealmList != null) {
            return categories_produitsRealmList;
        } else {
            LinkView linkView = row.getLinkList(columnInfo.categories_produitsIndex);
            categories_produitsRealmList = new RealmList<CategoryProducts>(CategoryProducts.class, linkView, realm);
            return categories_produitsRealmList;
        }
    }

    /**
     * Replaces the whole link list. Existing links are cleared first, so a null value leaves an
     * empty list. Every element must be a valid managed object of this same Realm, and is linked
     * by its row index. If an element fails a check, the exception is thrown after the clear, and
     * the links added before that element stay in place.
     */
    public void setCategories_produits(RealmList<CategoryProducts> value) {
        realm.checkIfValid();
        LinkView links = row.getLinkList(columnInfo.categories_produitsIndex);
        links.clear();
        if (value == null) {
            return;
        }
        // The cast to a list of RealmObject gives access to each element's realm and row fields,
        // which the checks and the link call need.
        for (RealmObject linkedObject : (RealmList<? extends RealmObject>) value) {
            if (!linkedObject.isValid()) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            // Compared by reference: an element managed by a different Realm instance is rejected,
            // even when it points to the same file.
            if (linkedObject.realm != realm) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            // Stores the link as the target row's index in the linked table; no copy of the
            // element is made.
            links.add(linkedObject.row.getIndex());
        }
    }

    @SuppressWarnings("cast")
    public RealmList<SubCategoryProducts> getSous_categories_produits() {
        realm.checkIfValid();
        if (sous_categories_produitsRealmList != null) {
            return sous_categories_produitsRealmList;
        } else {
            LinkView linkView = row.getLinkList(columnInfo.sous_categories_produitsIndex);
            sous_categories_produitsRealmList = new RealmList<SubCategoryProducts>(SubCategoryProducts.class, linkView, realm);
            return sous_categories_produitsRealmList;
        }
    }

    /**
     * Follows the same clear-then-relink rules as setCategories_produits: null empties the list,
     * and each element must be valid and belong to this Realm.
     */
    public void setSous_categories_produits(RealmList<SubCategoryProducts> value) {
        realm.checkIfValid();
        LinkView links = row.getLinkList(columnInfo.sous_categories_produitsIndex);
        links.clear();
        if (value == null) {
            return;
        }
        for (RealmObject linkedObject : (RealmList<? extends RealmObject>) value) {
            if (!linkedObject.isValid()) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (linkedObject.realm != realm) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            links.add(linkedObject.row.getIndex());
        }
    }

    @SuppressWarnings("cast")
    public FlashSales getVentes_flash() {
        realm.checkIfValid();
        if (row.isNullLink(columnInfo.ventes_flashIndex)) {
            return null;
        }
        return (FlashSales) realm.get(FlashSales.class, row.getLink(columnInfo.ventes_flashIndex));
    }

    /**
     * Null clears the link. A non-null value must be a valid managed object of this same Realm
     * instance, and only its row index is stored.
     */
    public void setVentes_flash(FlashSales value) {
        realm.checkIfValid();
        if (value == null) {
            row.nullifyLink(columnInfo.ventes_flashIndex);
            return;
        }
        if (!value.isValid()) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (value.realm != this.realm) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        row.setLink(columnInfo.ventes_flashIndex, value.row.getIndex());
    }

    @SuppressWarnings("cast")
    public Promotions getPromotions() {
        realm.checkIfValid();
        if (row.isNullLink(columnInfo.promotionsIndex)) {
            return null;
        }
        return (Promotions) realm.get(Promotions.class, row.getLink(columnInfo.promotionsIndex));
    }

    /**
     * Follows the same rules as setVentes_flash: null clears the link, and anything else must be
     * valid and belong to this Realm.
     */
    public void setPromotions(Promotions value) {
        realm.checkIfValid();
        if (value == null) {
            row.nullifyLink(columnInfo.promotionsIndex);
            return;
        }
        if (!value.isValid()) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (value.realm != this.realm) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        row.setLink(columnInfo.promotionsIndex, value.row.getIndex());
    }

    @SuppressWarnings("cast")
    public RealmList<Product> getCommande_habituelle() {
        realm.checkIfValid();
        if (commande_habituelleRealmList != null) {
            return commande_habituelleRealmList;
        } else {
            LinkView linkView = row.getLinkList(columnInfo.commande_habituelleIndex);
            commande_habituelleRealmList = new RealmList<Product>(Product.class, linkView, realm);
            return commande_habituelleRealmList;
        }
    }

    /**
     * Follows the same clear-then-relink behaviour as setCategories_produits, for Product
     * elements.
     */
    public void setCommande_habituelle(RealmList<Product> value) {
        realm.checkIfValid();
        LinkView links = row.getLinkList(columnInfo.commande_habituelleIndex);
        links.clear();
        if (value == null) {
            return;
        }
        for (RealmObject linkedObject : (RealmList<? extends RealmObject>) value) {
            if (!linkedObject.isValid()) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (linkedObject.realm != realm) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            links.add(linkedObject.row.getIndex());
        }
    }

    @SuppressWarnings("cast")
    public RealmList<DeliveryMode> getModes_livraison() {
        realm.checkIfValid();
        if (modes_livraisonRealmList != null) {
            return modes_livraisonRealmList;
        } else {
            LinkView linkView = row.getLinkList(columnInfo.modes_livraisonIndex);
            modes_livraisonRealmList = new RealmList<DeliveryMode>(DeliveryMode.class, linkView, realm);
            return modes_livraisonRealmList;
        }
    }

    /**
     * Follows the same clear-then-relink behaviour as setCategories_produits, for DeliveryMode
     * elements.
     */
    public void setModes_livraison(RealmList<DeliveryMode> value) {
        realm.checkIfValid();
        LinkView links = row.getLinkList(columnInfo.modes_livraisonIndex);
        links.clear();
        if (value == null) {
            return;
        }
        for (RealmObject linkedObject : (RealmList<? extends RealmObject>) value) {
            if (!linkedObject.isValid()) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (linkedObject.realm != realm) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            links.add(linkedObject.row.getIndex());
        }
    }

    @SuppressWarnings("cast")
    public RealmList<News> getActualites() {
        realm.checkIfValid();
        if (actualitesRealmList != null) {
            return actualitesRealmList;
        } else {
            LinkView linkView = row.getLinkList(columnInfo.actualitesIndex);
            actualitesRealmList = new RealmList<News>(News.class, linkView, realm);
            return actualitesRealmList;
        }
    }

    /**
     * Follows the same clear-then-relink behaviour as setCategories_produits, for News elements.
     */
    public void setActualites(RealmList<News> value) {
        realm.checkIfValid();
        LinkView links = row.getLinkList(columnInfo.actualitesIndex);
        links.clear();
        if (value == null) {
            return;
        }
        for (RealmObject linkedObject : (RealmList<? extends RealmObject>) value) {
            if (!linkedObject.isValid()) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (linkedObject.realm != realm) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            links.add(linkedObject.row.getIndex());
        }
    }

    @SuppressWarnings("cast")
    public String getLien_pdf_maree() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.lien_pdf_mareeIndex);
    }

    /**
     * Null goes to setNull, and any other value is stored as is; an empty string is stored as an
     * empty string, not as null.
     */
    public void setLien_pdf_maree(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.lien_pdf_mareeIndex);
            return;
        }
        row.setString(columnInfo.lien_pdf_mareeIndex, (String) value);
    }

    @SuppressWarnings("cast")
    public String getLast_updated() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.last_updatedIndex);
    }

    /**
     * Same null handling as the other string setters; the column accepts any string.
     */
    public void setLast_updated(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.last_updatedIndex);
            return;
        }
        row.setString(columnInfo.last_updatedIndex, (String) value);
    }

    /**
     * Creates the table only if it is absent, adding all ten columns in FIELD_NAMES order. Before
     * each link column, the target class's table is created through its own proxy if needed,
     * because addColumnLink needs that table to exist. If "class_WSResponse" already exists, it is
     * returned without looking at its columns; checking them is left to validateTable.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_WSResponse")) {
            Table table = transaction.getTable("class_WSResponse");
            // The third argument, true, makes the column nullable, which the string setters rely
            // on when they store null.
            table.addColumn(RealmFieldType.STRING, "code_retour", true);
            // Ensures the link target exists first. For example, on an empty file this creates
            // "class_CategoryProducts" before the LIST column that points to it is added.
            if (!transaction.hasTable("class_CategoryProducts")) {
                CategoryProductsRealmProxy.initTable(transaction);
            }
            table.addColumnLink(RealmFieldType.LIST, "categories_produits", transaction.getTable("class_CategoryProducts"));
            if (!transaction.hasTable("class_SubCategoryProducts")) {
                SubCategoryProductsRealmProxy.initTable(transaction);
            }
            table.addColumnLink(RealmFieldType.LIST, "sous_categories_produits", transaction.getTable("class_SubCategoryProducts"));
            if (!transaction.hasTable("class_FlashSales")) {
                FlashSalesRealmProxy.initTable(transaction);
            }
            // OBJECT columns hold a single link, which can be null, while LIST columns hold an
            // ordered list of row indexes.
            table.addColumnLink(RealmFieldType.OBJECT, "ventes_flash", transaction.getTable("class_FlashSales"));
            if (!transaction.hasTable("class_Promotions")) {
                PromotionsRealmProxy.initTable(transaction);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "promotions", transaction.getTable("class_Promotions"));
            if (!transaction.hasTable("class_Product")) {
                ProductRealmProxy.initTable(transaction);
            }
            table.addColumnLink(RealmFieldType.LIST, "commande_habituelle", transaction.getTable("class_Product"));
            if (!transaction.hasTable("class_DeliveryMode")) {
                DeliveryModeRealmProxy.initTable(transaction);
            }
            table.addColumnLink(RealmFieldType.LIST, "modes_livraison", transaction.getTable("class_DeliveryMode"));
            if (!transaction.hasTable("class_News")) {
                NewsRealmProxy.initTable(transaction);
            }
            table.addColumnLink(RealmFieldType.LIST, "actualites", transaction.getTable("class_News"));
            // The two remaining string columns are added last, so they take column positions 8 and
            // 9, matching their place in FIELD_NAMES.
            table.addColumn(RealmFieldType.STRING, "lien_pdf_maree", true);
            table.addColumn(RealmFieldType.STRING, "last_updated", true);
            table.setPrimaryKey("");
            return table;
        }
        return transaction.getTable("class_WSResponse");
    }

    /**
     * Checks an existing file's table against this model and throws RealmMigrationNeededException,
     * carrying the file path, at the first mismatch. It checks in this order: the table exists,
     * there are exactly 10 columns, and then, for each field, the column's presence and type,
     * nullability for strings, and the link target table's existence and schema. It returns the
     * resolved column indexes for the constructor.
     */
    public static WSResponseColumnInfo validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_WSResponse")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The WSResponse class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_WSResponse");
        // An exact count is required, so an extra column fails validation just as a missing one
        // does.
        if (table.getColumnCount() != 10) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 10 but was " + table.getColumnCount());
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Safe to index 0 to 9 because the count was just checked to be 10; the map lets the field
        // checks below look up types by name.
        for (long i = 0; i < 10; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the per-field checks because the nullability and link-target checks below
        // need the column indexes.
        final WSResponseColumnInfo columnInfo = new WSResponseColumnInfo(transaction.getPath(), table);

        if (!columnTypes.containsKey("code_retour")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'code_retour' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("code_retour") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'code_retour' in existing Realm file.");
        }
        // String fields must be nullable in the file, because the setters write nulls; a
        // non-nullable column is rejected.
        if (!table.isColumnNullable(columnInfo.code_retourIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'code_retour' is required. Either set @Required to field 'code_retour' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("categories_produits")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'categories_produits'");
        }
        if (columnTypes.get("categories_produits") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'CategoryProducts' for field 'categories_produits'");
        }
        // The linked class table must exist on its own, in addition to the link column, before its
        // schema can be compared.
        if (!transaction.hasTable("class_CategoryProducts")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing class 'class_CategoryProducts' for field 'categories_produits'");
        }
        Table table_1 = transaction.getTable("class_CategoryProducts");
        // Compares the table this column links to with the current "class_CategoryProducts" table;
        // if their schemas differ, the file needs migration.
        if (!table.getLinkTarget(columnInfo.categories_produitsIndex).hasSameSchema(table_1)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmList type for field 'categories_produits': '" + table.getLinkTarget(columnInfo.categories_produitsIndex).getName() + "' expected - was '" + table_1.getName() + "'");
        }
        if (!columnTypes.containsKey("sous_categories_produits")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'sous_categories_produits'");
        }
        if (columnTypes.get("sous_categories_produits") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'SubCategoryProducts' for field 'sous_categories_produits'");
        }
        if (!transaction.hasTable("class_SubCategoryProducts")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing class 'class_SubCategoryProducts' for field 'sous_categories_produits'");
        }
        Table table_2 = transaction.getTable("class_SubCategoryProducts");
        if (!table.getLinkTarget(columnInfo.sous_categories_produitsIndex).hasSameSchema(table_2)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmList type for field 'sous_categories_produits': '" + table.getLinkTarget(columnInfo.sous_categories_produitsIndex).getName() + "' expected - was '" + table_2.getName() + "'");
        }
        // OBJECT link fields get the same three checks as list fields: column type, target table
        // present, and same schema.
        if (!columnTypes.containsKey("ventes_flash")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'ventes_flash' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("ventes_flash") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'FlashSales' for field 'ventes_flash'");
        }
        if (!transaction.hasTable("class_FlashSales")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing class 'class_FlashSales' for field 'ventes_flash'");
        }
        Table table_3 = transaction.getTable("class_FlashSales");
        if (!table.getLinkTarget(columnInfo.ventes_flashIndex).hasSameSchema(table_3)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmObject for field 'ventes_flash': '" + table.getLinkTarget(columnInfo.ventes_flashIndex).getName() + "' expected - was '" + table_3.getName() + "'");
        }
        if (!columnTypes.containsKey("promotions")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'promotions' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("promotions") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'Promotions' for field 'promotions'");
        }
        if (!transaction.hasTable("class_Promotions")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing class 'class_Promotions' for field 'promotions'");
        }
        Table table_4 = transaction.getTable("class_Promotions");
        if (!table.getLinkTarget(columnInfo.promotionsIndex).hasSameSchema(table_4)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmObject for field 'promotions': '" + table.getLinkTarget(columnInfo.promotionsIndex).getName() + "' expected - was '" + table_4.getName() + "'");
        }
        if (!columnTypes.containsKey("commande_habituelle")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'commande_habituelle'");
        }
        if (columnTypes.get("commande_habituelle") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'Product' for field 'commande_habituelle'");
        }
        if (!transaction.hasTable("class_Product")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing class 'class_Product' for field 'commande_habituelle'");
        }
        Table table_5 = transaction.getTable("class_Product");
        if (!table.getLinkTarget(columnInfo.commande_habituelleIndex).hasSameSchema(table_5)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmList type for field 'commande_habituelle': '" + table.getLinkTarget(columnInfo.commande_habituelleIndex).getName() + "' expected - was '" + table_5.getName() + "'");
        }
        if (!columnTypes.containsKey("modes_livraison")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'modes_livraison'");
        }
        if (columnTypes.get("modes_livraison") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'DeliveryMode' for field 'modes_livraison'");
        }
        if (!transaction.hasTable("class_DeliveryMode")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing class 'class_DeliveryMode' for field 'modes_livraison'");
        }
        Table table_6 = transaction.getTable("class_DeliveryMode");
        if (!table.getLinkTarget(columnInfo.modes_livraisonIndex).hasSameSchema(table_6)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmList type for field 'modes_livraison': '" + table.getLinkTarget(columnInfo.modes_livraisonIndex).getName() + "' expected - was '" + table_6.getName() + "'");
        }
        if (!columnTypes.containsKey("actualites")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'actualites'");
        }
        if (columnTypes.get("actualites") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'News' for field 'actualites'");
        }
        if (!transaction.hasTable("class_News")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing class 'class_News' for field 'actualites'");
        }
        Table table_7 = transaction.getTable("class_News");
        if (!table.getLinkTarget(columnInfo.actualitesIndex).hasSameSchema(table_7)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmList type for field 'actualites': '" + table.getLinkTarget(columnInfo.actualitesIndex).getName() + "' expected - was '" + table_7.getName() + "'");
        }
        // The last two string fields are checked the same way as code_retour: present, of type
        // STRING, and nullable.
        if (!columnTypes.containsKey("lien_pdf_maree")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'lien_pdf_maree' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("lien_pdf_maree") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'lien_pdf_maree' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.lien_pdf_mareeIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'lien_pdf_maree' is required. Either set @Required to field 'lien_pdf_maree' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("last_updated")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'last_updated' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("last_updated") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'last_updated' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.last_updatedIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'last_updated' is required. Either set @Required to field 'last_updated' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        // Reaching this point means all ten fields matched, so the indexes can be handed to the
        // proxy constructor.
        return columnInfo;
    }

    /**
     * Table name used by initTable and validateTable for this class; it is the class name with a
     * "class_" prefix.
     */
    public static String getTableName() {
        return "class_WSResponse";
    }

    /**
     * Returns the shared unmodifiable list, so callers must not try to change it.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    @SuppressWarnings("cast")
    public static WSResponse createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        WSResponse obj = realm.createObject(WSResponse.class);
        if (json.has("code_retour")) {
            if (json.isNull("code_retour")) {
                // An explicit JSON null is treated differently from an absent key: it calls the
                // setter with null instead of skipping the field.
                obj.setCode_retour(null);
            } else {
                obj.setCode_retour((String) json.getString("code_retour"));
            }
        }
        if (json.has("categories_produits")) {
            if (json.isNull("categories_produits")) {
                obj.setCategories_produits(null);
            } else {
                // Clearing first makes the JSON array replace whatever the list holds instead of
                // appending to it.
                obj.getCategories_produits().clear();
                JSONArray array = json.getJSONArray("categories_produits");
                // Each element must be a JSON object, because getJSONObject throws a JSONException
                // for any other value. The elements are created and linked in array order.
                for (int i = 0; i < array.length(); i++) {
                    // The element proxy creates or updates the nested row and returns a managed
                    // object, which is what the list's add call requires.
                    CategoryProducts item = CategoryProductsRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.getCategories_produits().add(item);
                }
            }
        }
        if (json.has("sous_categories_produits")) {
            if (json.isNull("sous_categories_produits")) {
                obj.setSous_categories_produits(null);
            } else {
                obj.getSous_categories_produits().clear();
                JSONArray array = json.getJSONArray("sous_categories_produits");
                for (int i = 0; i < array.length(); i++) {
                    SubCategoryProducts item = SubCategoryProductsRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.getSous_categories_produits().add(item);
                }
            }
        }
        if (json.has("ventes_flash")) {
            if (json.isNull("ventes_flash")) {
                obj.setVentes_flash(null);
            } else {
                // The nested object is built first and then linked, because setVentes_flash
                // accepts only a managed object.
                FlashSales ventes_flashObj = FlashSalesRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("ventes_flash"), update);
                obj.setVentes_flash(ventes_flashObj);
            }
        }
        if (json.has("promotions")) {
            if (json.isNull("promotions")) {
                obj.setPromotions(null);
            } else {
                Promotions promotionsObj = PromotionsRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("promotions"), update);
                obj.setPromotions(promotionsObj);
            }
        }
        if (json.has("commande_habituelle")) {
            if (json.isNull("commande_habituelle")) {
                obj.setCommande_habituelle(null);
            } else {
                obj.getCommande_habituelle().clear();
                JSONArray array = json.getJSONArray("commande_habituelle");
                for (int i = 0; i < array.length(); i++) {
                    Product item = ProductRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.getCommande_habituelle().add(item);
                }
            }
        }
        if (json.has("modes_livraison")) {
            if (json.isNull("modes_livraison")) {
                obj.setModes_livraison(null);
            } else {
                obj.getModes_livraison().clear();
                JSONArray array = json.getJSONArray("modes_livraison");
                for (int i = 0; i < array.length(); i++) {
                    DeliveryMode item = DeliveryModeRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.getModes_livraison().add(item);
                }
            }
        }
        if (json.has("actualites")) {
            if (json.isNull("actualites")) {
                obj.setActualites(null);
            } else {
                obj.getActualites().clear();
                JSONArray array = json.getJSONArray("actualites");
                for (int i = 0; i < array.length(); i++) {
                    News item = NewsRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.getActualites().add(item);
                }
            }
        }
        if (json.has("lien_pdf_maree")) {
            if (json.isNull("lien_pdf_maree")) {
                obj.setLien_pdf_maree(null);
            } else {
                // getString converts non-string JSON values to their string form, so a number here
                // is stored as its text.
                obj.setLien_pdf_maree((String) json.getString("lien_pdf_maree"));
            }
        }
        if (json.has("last_updated")) {
            if (json.isNull("last_updated")) {
                obj.setLast_updated(null);
            } else {
                obj.setLast_updated((String) json.getString("last_updated"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    public static WSResponse createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        WSResponse obj = realm.createObject(WSResponse.class);
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("code_retour")) {
                // A null token still has to be consumed with skipValue; otherwise the next
                // nextName call would find an unread value and fail.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setCode_retour(null);
                } else {
                    obj.setCode_retour((String) reader.nextString());
                }
            } else if (name.equals("categories_produits")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setCategories_produits(null);
                } else {
                    // Each element proxy consumes exactly one nested object, so the loop ends once
                    // the array's elements are used up, and endArray consumes the closing bracket.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        CategoryProducts item = CategoryProductsRealmProxy.createUsingJsonStream(realm, reader);
                        obj.getCategories_produits().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("sous_categories_produits")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setSous_categories_produits(null);
                } else {
                    reader.beginArray();
                    while (reader.hasNext()) {
                        SubCategoryProducts item = SubCategoryProductsRealmProxy.createUsingJsonStream(realm, reader);
                        obj.getSous_categories_produits().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("ventes_flash")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setVentes_flash(null);
                } else {
                    // The nested proxy reads the whole sub-object from the same reader, leaving it
                    // at the next name in this object.
                    FlashSales ventes_flashObj = FlashSalesRealmProxy.createUsingJsonStream(realm, reader);
                    obj.setVentes_flash(ventes_flashObj);
                }
            } else if (name.equals("promotions")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setPromotions(null);
                } else {
                    Promotions promotionsObj = PromotionsRealmProxy.createUsingJsonStream(realm, reader);
                    obj.setPromotions(promotionsObj);
                }
            } else if (name.equals("commande_habituelle")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setCommande_habituelle(null);
                } else {
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Product item = ProductRealmProxy.createUsingJsonStream(realm, reader);
                        obj.getCommande_habituelle().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("modes_livraison")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setModes_livraison(null);
                } else {
                    reader.beginArray();
                    while (reader.hasNext()) {
                        DeliveryMode item = DeliveryModeRealmProxy.createUsingJsonStream(realm, reader);
                        obj.getModes_livraison().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("actualites")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setActualites(null);
                } else {
                    reader.beginArray();
                    while (reader.hasNext()) {
                        News item = NewsRealmProxy.createUsingJsonStream(realm, reader);
                        obj.getActualites().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("lien_pdf_maree")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setLien_pdf_maree(null);
                } else {
                    obj.setLien_pdf_maree((String) reader.nextString());
                }
            } else if (name.equals("last_updated")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setLast_updated(null);
                } else {
                    obj.setLast_updated((String) reader.nextString());
                }
            } else {
                // Unknown keys are skipped, including their nested content, so extra fields in the
                // payload are ignored.
                reader.skipValue();
            }
        }
        // Consumes the closing brace; without it, a caller reading an enclosing array would be out
        // of step.
        reader.endObject();
        return obj;
    }

    /**
     * If the object is already managed by a Realm with the same file path, it is returned as is,
     * with no copy. Unmanaged objects have a null realm and are always copied, as are objects from
     * other files.
     */
    public static WSResponse copyOrUpdate(Realm realm, WSResponse object, boolean update, Map<RealmObject,RealmObjectProxy> cache) {
        if (object.realm != null && object.realm.getPath().equals(realm.getPath())) {
            return object;
        }
        return copy(realm, object, update, cache);
    }

    /**
     * Creates a new row and copies every field into it. Linked objects are resolved through the
     * cache or copied through their own proxy's copyOrUpdate. The cache maps source objects to
     * their new managed copies for the whole copy operation, so shared and cyclic links resolve to
     * one row each.
     */
    public static WSResponse copy(Realm realm, WSResponse newObject, boolean update, Map<RealmObject,RealmObjectProxy> cache) {
        WSResponse realmObject = realm.createObject(WSResponse.class);
        // Registered before any links are copied, so a nested object that links back to newObject
        // finds this row in the cache instead of starting an endless recursion.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        realmObject.setCode_retour(newObject.getCode_retour());
        // A null source list is skipped. The new row's list starts empty, so the copy ends up with
        // no links for that field.
        RealmList<CategoryProducts> categories_produitsList = newObject.getCategories_produits();
        if (categories_produitsList != null) {
            RealmList<CategoryProducts> categories_produitsRealmList = realmObject.getCategories_produits();
            for (int i = 0; i < categories_produitsList.size(); i++) {
                CategoryProducts categories_produitsItem = categories_produitsList.get(i);
                // A hit means that source object was already copied during this operation. Reusing
                // it means an object that appears in several lists becomes a single row rather
                // than duplicates.
                CategoryProducts cachecategories_produits = (CategoryProducts) cache.get(categories_produitsItem);
                if (cachecategories_produits != null) {
                    categories_produitsRealmList.add(cachecategories_produits);
                } else {
                    // On a cache miss, the element proxy's copyOrUpdate either returns the element
                    // unchanged, if it already belongs to this Realm, or copies it.
                    categories_produitsRealmList.add(CategoryProductsRealmProxy.copyOrUpdate(realm, categories_produitsList.get(i), update, cache));
                }
            }
        }
        RealmList<SubCategoryProducts> sous_categories_produitsList = newObject.getSous_categories_produits();
        if (sous_categories_produitsList != null) {
            RealmList<SubCategoryProducts> sous_categories_produitsRealmList = realmObject.getSous_categories_produits();
            for (int i = 0; i < sous_categories_produitsList.size(); i++) {
                SubCategoryProducts sous_categories_produitsItem = sous_categories_produitsList.get(i);
                SubCategoryProducts cachesous_categories_produits = (SubCategoryProducts) cache.get(sous_categories_produitsItem);
                if (cachesous_categories_produits != null) {
                    sous_categories_produitsRealmList.add(cachesous_categories_produits);
                } else {
                    sous_categories_produitsRealmList.add(SubCategoryProductsRealmProxy.copyOrUpdate(realm, sous_categories_produitsList.get(i), update, cache));
                }
            }
        }
        // To-one links follow the same cache-first rule as the lists, and a null source link is
        // written as an explicit null.
        FlashSales ventes_flashObj = newObject.getVentes_flash();
        if (ventes_flashObj != null) {
            FlashSales cacheventes_flash = (FlashSales) cache.get(ventes_flashObj);
            if (cacheventes_flash != null) {
                realmObject.setVentes_flash(cacheventes_flash);
            } else {
                realmObject.setVentes_flash(FlashSalesRealmProxy.copyOrUpdate(realm, ventes_flashObj, update, cache));
            }
        } else {
            realmObject.setVentes_flash(null);
        }
        Promotions promotionsObj = newObject.getPromotions();
        if (promotionsObj != null) {
            Promotions cachepromotions = (Promotions) cache.get(promotionsObj);
            if (cachepromotions != null) {
                realmObject.setPromotions(cachepromotions);
            } else {
                realmObject.setPromotions(PromotionsRealmProxy.copyOrUpdate(realm, promotionsObj, update, cache));
            }
        } else {
            realmObject.setPromotions(null);
        }
        RealmList<Product> commande_habituelleList = newObject.getCommande_habituelle();
        if (commande_habituelleList != null) {
            RealmList<Product> commande_habituelleRealmList = realmObject.getCommande_habituelle();
            for (int i = 0; i < commande_habituelleList.size(); i++) {
                Product commande_habituelleItem = commande_habituelleList.get(i);
                Product cachecommande_habituelle = (Product) cache.get(commande_habituelleItem);
                if (cachecommande_habituelle != null) {
                    commande_habituelleRealmList.add(cachecommande_habituelle);
                } else {
                    commande_habituelleRealmList.add(ProductRealmProxy.copyOrUpdate(realm, commande_habituelleList.get(i), update, cache));
                }
            }
        }
        RealmList<DeliveryMode> modes_livraisonList = newObject.getModes_livraison();
        if (modes_livraisonList != null) {
            RealmList<DeliveryMode> modes_livraisonRealmList = realmObject.getModes_livraison();
            for (int i = 0; i < modes_livraisonList.size(); i++) {
                DeliveryMode modes_livraisonItem = modes_livraisonList.get(i);
                DeliveryMode cachemodes_livraison = (DeliveryMode) cache.get(modes_livraisonItem);
                if (cachemodes_livraison != null) {
                    modes_livraisonRealmList.add(cachemodes_livraison);
                } else {
                    modes_livraisonRealmList.add(DeliveryModeRealmProxy.copyOrUpdate(realm, modes_livraisonList.get(i), update, cache));
                }
            }
        }
        RealmList<News> actualitesList = newObject.getActualites();
        if (actualitesList != null) {
            RealmList<News> actualitesRealmList = realmObject.getActualites();
            for (int i = 0; i < actualitesList.size(); i++) {
                News actualitesItem = actualitesList.get(i);
                News cacheactualites = (News) cache.get(actualitesItem);
                if (cacheactualites != null) {
                    actualitesRealmList.add(cacheactualites);
                } else {
                    actualitesRealmList.add(NewsRealmProxy.copyOrUpdate(realm, actualitesList.get(i), update, cache));
                }
            }
        }
        // The plain string fields are copied last; their order among the setters does not affect
        // the result.
        realmObject.setLien_pdf_maree(newObject.getLien_pdf_maree());
        realmObject.setLast_updated(newObject.getLast_updated());
        return realmObject;
    }

    /**
     * Builds an unmanaged WSResponse from a managed one, following links up to maxDepth levels
     * below the starting depth. The cache maps each managed object to its copy and to the
     * shallowest depth at which it was copied. Returns null when realmObject is null or
     * currentDepth is greater than maxDepth.
     */
    public static WSResponse createDetachedCopy(WSResponse realmObject, int currentDepth, int maxDepth, Map<RealmObject, CacheData<RealmObject>> cache) {
        WSResponse standaloneObject;
        if (currentDepth <= maxDepth && realmObject != null) {
            CacheData<WSResponse> cachedObject = (CacheData) cache.get(realmObject);
            if (cachedObject != null) {
                // If the object was already copied at this depth or a shallower one, that copy
                // reaches at least as deep, so it is returned unchanged.
                if (currentDepth >= cachedObject.minDepth) {
                    return (WSResponse) cachedObject.object;
                }
                // Reached again at a shallower depth: the same copy is filled again with more
                // levels of links, and minDepth is lowered. Example: with maxDepth 2, an object
                // first met at depth 2 has null lists; when it is met again at depth 1, its lists
                // are rebuilt with depth-2 elements.
                standaloneObject = cachedObject.object;
                cachedObject.minDepth = currentDepth;
            } else {
                standaloneObject = new WSResponse();
                cache.put(realmObject, new CacheData(currentDepth, standaloneObject));
            }
            standaloneObject.setCode_retour(realmObject.getCode_retour());
            // At the depth limit, the list fields are set to null rather than copied, so links
            // stop at this level.
            if (currentDepth == maxDepth) {
                standaloneObject.setCategories_produits(null);
            } else {
                RealmList<CategoryProducts> managedcategories_produitsList = realmObject.getCategories_produits();
                RealmList<CategoryProducts> standalonecategories_produitsList = new RealmList<CategoryProducts>();
                // The new list is attached before it is filled; elements are added to the same
                // instance that the copy holds.
                standaloneObject.setCategories_produits(standalonecategories_produitsList);
                int nextDepth = currentDepth + 1;
                int size = managedcategories_produitsList.size();
                for (int i = 0; i < size; i++) {
                    // Each element is copied one level deeper and shares the cache, so an element
                    // that appears in several lists maps to the same unmanaged copy.
                    CategoryProducts item = CategoryProductsRealmProxy.createDetachedCopy(managedcategories_produitsList.get(i), nextDepth, maxDepth, cache);
                    standalonecategories_produitsList.add(item);
                }
            }
            if (currentDepth == maxDepth) {
                standaloneObject.setSous_categories_produits(null);
            } else {
                RealmList<SubCategoryProducts> managedsous_categories_produitsList = realmObject.getSous_categories_produits();
                RealmList<SubCategoryProducts> standalonesous_categories_produitsList = new RealmList<SubCategoryProducts>();
                standaloneObject.setSous_categories_produits(standalonesous_categories_produitsList);
                int nextDepth = currentDepth + 1;
                int size = managedsous_categories_produitsList.size();
                for (int i = 0; i < size; i++) {
                    SubCategoryProducts item = SubCategoryProductsRealmProxy.createDetachedCopy(managedsous_categories_produitsList.get(i), nextDepth, maxDepth, cache);
                    standalonesous_categories_produitsList.add(item);
                }
            }
            // No depth check is needed for to-one links: at maxDepth the child call receives
            // currentDepth + 1, which exceeds maxDepth, and returns null. A null link also returns
            // null.
            standaloneObject.setVentes_flash(FlashSalesRealmProxy.createDetachedCopy(realmObject.getVentes_flash(), currentDepth + 1, maxDepth, cache));
            standaloneObject.setPromotions(PromotionsRealmProxy.createDetachedCopy(realmObject.getPromotions(), currentDepth + 1, maxDepth, cache));
            if (currentDepth == maxDepth) {
                standaloneObject.setCommande_habituelle(null);
            } else {
                RealmList<Product> managedcommande_habituelleList = realmObject.getCommande_habituelle();
                RealmList<Product> standalonecommande_habituelleList = new RealmList<Product>();
                standaloneObject.setCommande_habituelle(standalonecommande_habituelleList);
                int nextDepth = currentDepth + 1;
                int size = managedcommande_habituelleList.size();
                for (int i = 0; i < size; i++) {
                    Product item = ProductRealmProxy.createDetachedCopy(managedcommande_habituelleList.get(i), nextDepth, maxDepth, cache);
                    standalonecommande_habituelleList.add(item);
                }
            }
            if (currentDepth == maxDepth) {
                standaloneObject.setModes_livraison(null);
            } else {
                RealmList<DeliveryMode> managedmodes_livraisonList = realmObject.getModes_livraison();
                RealmList<DeliveryMode> standalonemodes_livraisonList = new RealmList<DeliveryMode>();
                standaloneObject.setModes_livraison(standalonemodes_livraisonList);
                int nextDepth = currentDepth + 1;
                int size = managedmodes_livraisonList.size();
                for (int i = 0; i < size; i++) {
                    DeliveryMode item = DeliveryModeRealmProxy.createDetachedCopy(managedmodes_livraisonList.get(i), nextDepth, maxDepth, cache);
                    standalonemodes_livraisonList.add(item);
                }
            }
            if (currentDepth == maxDepth) {
                standaloneObject.setActualites(null);
            } else {
                RealmList<News> managedactualitesList = realmObject.getActualites();
                RealmList<News> standaloneactualitesList = new RealmList<News>();
                standaloneObject.setActualites(standaloneactualitesList);
                int nextDepth = currentDepth + 1;
                int size = managedactualitesList.size();
                for (int i = 0; i < size; i++) {
                    News item = NewsRealmProxy.createDetachedCopy(managedactualitesList.get(i), nextDepth, maxDepth, cache);
                    standaloneactualitesList.add(item);
                }
            }
            // String fields are copied at every depth, including maxDepth, because they are not
            // links.
            standaloneObject.setLien_pdf_maree(realmObject.getLien_pdf_maree());
            standaloneObject.setLast_updated(realmObject.getLast_updated());
            return standaloneObject;
        }
        return null;
    }

    @Override
    public String toString() {
        // Checked first because the getters below would fail on an object whose row is no longer
        // valid.
        if (!isValid()) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("WSResponse = [");
        stringBuilder.append("{code_retour:");
        stringBuilder.append(getCode_retour() != null ? getCode_retour() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{categories_produits:");
        stringBuilder.append("RealmList<CategoryProducts>[").append(getCategories_produits().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sous_categories_produits:");
        stringBuilder.append("RealmList<SubCategoryProducts>[").append(getSous_categories_produits().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ventes_flash:");
        stringBuilder.append(getVentes_flash() != null ? "FlashSales" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{promotions:");
        stringBuilder.append(getPromotions() != null ? "Promotions" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{commande_habituelle:");
        stringBuilder.append("RealmList<Product>[").append(getCommande_habituelle().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{modes_livraison:");
        stringBuilder.append("RealmList<DeliveryMode>[").append(getModes_livraison().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{actualites:");
        stringBuilder.append("RealmList<News>[").append(getActualites().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lien_pdf_maree:");
        stringBuilder.append(getLien_pdf_maree() != null ? getLien_pdf_maree() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{last_updated:");
        stringBuilder.append(getLast_updated() != null ? getLast_updated() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        String realmName = realm.getPath();
        String tableName = row.getTable().getName();
        long rowIndex = row.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // XOR-ing the high 32 bits into the low 32 bits folds the long row index into an int, so
        // the high bits still count toward the hash.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass means that an unmanaged WSResponse is never equal to a proxy, even
        // when its field values match.
        if (o == null || getClass() != o.getClass()) return false;

        WSResponseRealmProxy aWSResponse = (WSResponseRealmProxy)o;

        String path = realm.getPath();
        String otherPath = aWSResponse.realm.getPath();
        // Null-aware comparison: two null paths count as equal, while a null and a non-null path
        // do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = row.getTable().getName();
        String otherTableName = aWSResponse.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row indexes are compared last, once the file and the table are known to match.
        if (row.getIndex() != aWSResponse.row.getIndex()) return false;

        return true;
    }

}
