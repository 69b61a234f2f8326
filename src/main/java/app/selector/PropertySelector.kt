/*
 * Turns one integer kind into a one-argument function, so a single class can act as many different
 * property readers and type checks. invoke routes each kind either to a cast plus one of the typed
 * getters, or to isMatch, which tests the argument against one item type. The only state is the
 * immutable kind, fixed at construction. The companion holds one shared instance for each kind
 * from 0 to 29, so callers normally pick a constant rather than construct one.
 */
package app.selector

import kotlin.jvm.internal.Lambda

/**
 * One-argument function whose behaviour is picked by [kind]: either a type check
 * of the argument or a read of one property of an item.
 */
public class PropertySelector(
    @JvmField val kind: Int
) : Lambda<Any?>(1), (Any) -> Any? {
    /**
     * Kinds 0 to 28 are listed explicitly, and any other value, including 29 or a negative number,
     * falls to isMatch. Getter kinds cast first, so an item of the wrong type throws
     * ClassCastException rather than returning null. For example, kind 12 given a TitledItem that
     * is not a NamedItem fails at the cast, while kind 8 given the same item returns true.
     */
    override fun invoke(item: Any): Any? {
        return when (kind) {
            0 -> getPath(item as PathItem)
            1 -> isMatch(item)
            2 -> getPath(item as PathItem)
            3 -> isMatch(item)
            4 -> getSummary(item as SummaryItem)
            5 -> isMatch(item)
            6 -> getSummary(item as SummaryItem)
            7 -> isMatch(item)
            8 -> isMatch(item)
            9 -> isMatch(item)
            10 -> isMatch(item)
            11 -> isMatch(item)
            12 -> getName(item as NamedItem)
            13 -> getTitle(item as TitledItem)
            14 -> getContent(item as ContentItem)
            15 -> getDescription(item as DescribedItem)
            16 -> getValue(item as ValueHolder)
            17 -> getCode(item as CodeItem)
            18 -> isMatch(item)
            19 -> isMatch(item)
            20 -> isMatch(item)
            21 -> isMatch(item)
            22 -> isMatch(item)
            23 -> getName(item as NamedItem)
            24 -> getTitle(item as TitledItem)
            25 -> getContent(item as ContentItem)
            26 -> getDescription(item as DescribedItem)
            27 -> getValue(item as ValueHolder)
            28 -> getCode(item as CodeItem)
            else -> isMatch(item)
        }
    }
    /**
     * Returns a Boolean, which invoke passes back boxed as Any?. Kinds with no branch here default
     * to the NamedItem test, such as 29 or a getter kind called directly. So isMatch never throws,
     * and kinds 7, 18 and 29 always give the same answer.
     */
    fun isMatch(it: Any): Boolean {
        return when (kind) {
            1 -> it is PathItem
            3 -> it is SummaryItem
            5 -> it is SummaryItem
            7 -> it is NamedItem
            8 -> it is TitledItem
            9 -> it is ContentItem
            10 -> it is DescribedItem
            11 -> it is CodeItem
            18 -> it is NamedItem
            19 -> it is TitledItem
            20 -> it is ContentItem
            21 -> it is DescribedItem
            22 -> it is CodeItem
            else -> it is NamedItem
        }
    }

    // Each getter touches the item's companion (which initializes the class) before reading the property.

    fun getValue(v: ValueHolder): Any? {
        // The value of this when is discarded and both branches name the same companion, so the
        // returned value depends only on v and never on kind.
        when (kind) {
            16 -> ValueHolder.Companion
            else -> ValueHolder.Companion
        }
        return v.value
    }

    fun getName(v: NamedItem): String? {
        when (kind) {
            12 -> NamedItem.Companion
            else -> NamedItem.Companion
        }
        return v.name
    }

    fun getTitle(v: TitledItem): String? {
        when (kind) {
            13 -> TitledItem.Companion
            else -> TitledItem.Companion
        }
        return v.title
    }

    fun getSummary(v: SummaryItem): String? {
        when (kind) {
            4 -> SummaryItem.Companion
            else -> SummaryItem.Companion
        }
        return v.summary
    }

    fun getDescription(v: DescribedItem): String? {
        when (kind) {
            15 -> DescribedItem.Companion
            else -> DescribedItem.Companion
        }
        return v.description
    }

    fun getPath(v: PathItem): String? {
        when (kind) {
            0 -> PathItem.Companion
            else -> PathItem.Companion
        }
        return v.path
    }

    fun getCode(v: CodeItem): String? {
        when (kind) {
            17 -> CodeItem.Companion
            else -> CodeItem.Companion
        }
        return v.code
    }

    fun getContent(v: ContentItem): String? {
        when (kind) {
            14 -> ContentItem.Companion
            else -> ContentItem.Companion
        }
        return v.content
    }

    companion object {
        @JvmField
        val PATH_GETTER = PropertySelector(0)

        @JvmField
        val IS_PATH_ITEM = PropertySelector(1)

        @JvmField
        val PATH_GETTER_2 = PropertySelector(2)

        @JvmField
        val IS_SUMMARY_ITEM = PropertySelector(3)

        @JvmField
        val SUMMARY_GETTER = PropertySelector(4)

        @JvmField
        val IS_SUMMARY_ITEM_2 = PropertySelector(5)

        @JvmField
        val SUMMARY_GETTER_2 = PropertySelector(6)

        @JvmField
        val IS_NAMED_ITEM = PropertySelector(7)

        @JvmField
        val IS_TITLED_ITEM = PropertySelector(8)

        @JvmField
        val IS_CONTENT_ITEM = PropertySelector(9)

        @JvmField
        val IS_DESCRIBED_ITEM = PropertySelector(10)

        @JvmField
        val IS_CODE_ITEM = PropertySelector(11)

        @JvmField
        val NAME_GETTER = PropertySelector(12)

        @JvmField
        val TITLE_GETTER = PropertySelector(13)

        @JvmField
        val CONTENT_GETTER = PropertySelector(14)

        @JvmField
        val DESCRIPTION_GETTER = PropertySelector(15)

        @JvmField
        val VALUE_GETTER = PropertySelector(16)

        @JvmField
        val CODE_GETTER = PropertySelector(17)

        @JvmField
        val IS_NAMED_ITEM_2 = PropertySelector(18)

        @JvmField
        val IS_TITLED_ITEM_2 = PropertySelector(19)

        @JvmField
        val IS_CONTENT_ITEM_2 = PropertySelector(20)

        @JvmField
        val IS_DESCRIBED_ITEM_2 = PropertySelector(21)

        @JvmField
        val IS_CODE_ITEM_2 = PropertySelector(22)

        @JvmField
        val NAME_GETTER_2 = PropertySelector(23)

        @JvmField
        val TITLE_GETTER_2 = PropertySelector(24)

        @JvmField
        val CONTENT_GETTER_2 = PropertySelector(25)

        @JvmField
        val DESCRIPTION_GETTER_2 = PropertySelector(26)

        @JvmField
        val VALUE_GETTER_2 = PropertySelector(27)

        @JvmField
        val CODE_GETTER_2 = PropertySelector(28)

        /**
         * Kind 29 has no branch in invoke or in isMatch, and it reaches the NamedItem check only
         * through both else defaults.
         */
        @JvmField
        val IS_NAMED_ITEM_3 = PropertySelector(29)
    }
}
