/*
 * Describes one form field and checks answers to it. The identity and display settings are fixed
 * in the constructor, while rules, options, defaultOptions and rawOptions are public mutable
 * fields set afterwards. getOptions prefers the options list and falls back to rawOptions wrapped
 * as a one-element list. isValid runs a value through every rule in list order and rejects it at
 * the first rule that fails, so an item with no rules accepts anything. equals, hashCode and
 * toString use only the six constructor fields, so two items that differ only in rules or options
 * compare equal.
 */
package chat.message;

import app.message2.EmptyFilter;
import app.message2.IntegerRange;
import app.message2.ListFilter;
import app.message2.MessageFilter;
import app.message2.NumberFilter;
import app.message2.StringFilter;
import app.message2.TimestampRange;

import java.util.Collection;
import java.util.List;
import java.util.regex.PatternSyntaxException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class MessageFormItem {

    public final long id;
    public final String name;
    public final Boolean required;
    public final Integer sortOrder;
    public final String placeholder;
    public final MessageFormStyle style;

    /**
     * isValid iterates this list as MessageFilter elements, so every entry must be one.
     */
    public List rules;
    public List options;
    public List defaultOptions;

    /**
     * Read by getOptions only when options is null or empty.
     */
    public String rawOptions;

    public MessageFormItem(long id,
                           String name,
                           Boolean required,
                           Integer sortOrder,
                           String placeholder,
                           MessageFormStyle style) {
        this.id = id;
        this.name = name;
        this.required = required;
        this.sortOrder = sortOrder;
        this.placeholder = placeholder;
        this.style = style;
    }

    public final List getOptions() {
        Collection<?> collection = this.options;
        List list;
        if (collection == null || collection.isEmpty()) {
            String options = this.rawOptions;
            // With options empty and rawOptions "a,b", the result is the one-element list ["a,b"];
            // with both absent, it is null.
            list = options != null ? CollectionsKt.listOf(options) : null;
        } else
            list = options;
        return list;
    }

    public boolean isValid(String value) {
        Collection<?> collection = rules;
        // A null or an empty rule list skips the loop, and the value is accepted.
        if (collection != null && !collection.isEmpty()) {
            List<MessageFilter> list = rules;
            for (MessageFilter element : list) {
                if (element instanceof TimestampRange) {
                    TimestampRange localTimestampRange = (TimestampRange) element;

                    // A null from lq.o_2.A0 rejects the value outright. Otherwise both bounds are
                    // inclusive and a null bound is open, so start 100 and end 200 accept 100 and
                    // 200 but reject 201.
                    Long longTimestamp = lq.o_2.A0(value);
                    if (longTimestamp != null) {
                        long longTimestamp2 = longTimestamp;

                        boolean flag = false;
                        Long start = localTimestampRange.start;
                        if (start == null || longTimestamp2 >= start) {
                            Long end = localTimestampRange.end;
                            if (end == null || longTimestamp2 <= end)
                                flag = true;
                        }
                        if (!flag)
                            return false;
                    } else
                        return false;

                    continue;
                } else if (element instanceof NumberFilter) {
                    NumberFilter localNumberFilter = (NumberFilter) element;

                    // A null from lq.o_2.y0 rejects the value before the digit limit is looked at.
                    Double doubleValue = lq.o_2.y0(value);
                    if (doubleValue != null) {
                        double doubleValue2 = doubleValue;

                        // the number of fraction digits must not exceed the limit
                        boolean flag = true;
                        // A negative limit disables the digit check. Digits are counted on
                        // String.valueOf of the parsed double, so "12.50" is read as "12.5"; a
                        // whole number such as "3" has none.
                        Integer value2 = localNumberFilter.value;
                        // With a null limit, flag stays true, so the value only needs a non-null
                        // result from y0.
                        if (value2 != null) {
                            int aux = value2;

                            String fraction = (String) mn.u_2.Q0(1, lq.q_2.b1(doubleValue2 % 1 == 0 ? "" : String.valueOf(doubleValue2), new char[]{'.'}));
                            flag = (aux < 0)
                                || (fraction != null ? fraction.length() : 0) <= aux;
                        }
                        if (!flag)
                            return false;
                    } else
                        return false;

                    continue;
                } else if (element instanceof ListFilter) {
                    ListFilter localListFilter = (ListFilter) element;

                    // A true flag turns this rule off entirely, whatever values holds.
                    Boolean booleanFlag = localListFilter.flag;
                    if (booleanFlag != null) {
                        boolean aux = booleanFlag;
                        if (aux) {
                            continue;
                        }
                    }

                    List<String> values = localListFilter.values;
                    Collection<?> valueCollection = values;
                    // No allowed values means no restriction, so the rule is skipped.
                    if (valueCollection == null || valueCollection.isEmpty()) {
                        continue;
                    }

                    // Membership uses the list's contains, so the match is exact: with values
                    // [yes, no], "Yes" is rejected.
                    if (!values.contains(value))
                        return false;
                    continue;
                } else if (element instanceof IntegerRange) {
                    IntegerRange localIntegerRange = (IntegerRange) element;

                    // The bounds apply to the character count of value, not to any number it may
                    // spell. Start 2 and end 5 accept "abc" and reject "a" and "abcdef"; null
                    // bounds are open.
                    boolean flag = false;
                    Integer start = localIntegerRange.start;
                    if (start == null || value.length() >= start) {
                        Integer end = localIntegerRange.end;
                        if (end == null || value.length() <= end)
                            flag = true;
                    }
                    if (!flag)
                        return false;
                } else if (element instanceof StringFilter) {
                    StringFilter localStringFilter = (StringFilter) element;

                    String value2 = localStringFilter.value;
                    if (value2 != null) {
                        try {
                            lq.j_2 pattern = new lq.j_2(value2);
                            // The value is rejected when c returns false for it; a null pattern
                            // string leaves the rule without effect.
                            if (!pattern.c(value))
                                return false;
                        } catch (PatternSyntaxException e) {
                            // an invalid pattern does not reject the value
                        }
                    }
                } else if (element instanceof EmptyFilter) {
                    // nothing to check
                }
                // EmptyFilter and any other filter type reach this point without affecting the
                // result.
                continue;
            }
        }
        return true;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MessageFormItem)) return false;
        MessageFormItem that = (MessageFormItem) other;
        // Compares the same six fields that hashCode mixes, which keeps the two consistent.
        return this.id == that.id
            && Intrinsics.areEqual(this.name, that.name)
            && Intrinsics.areEqual(this.required, that.required)
            && Intrinsics.areEqual(this.sortOrder, that.sortOrder)
            && Intrinsics.areEqual(this.placeholder, that.placeholder)
            && Intrinsics.areEqual(this.style, that.style);

    }

    public int hashCode() {
        // Each field is folded in with the usual multiply-by-31 step, and a null field counts as
        // 0.
        int result = Long.hashCode(id);
        result = (result * 31) + (name == null ? 0 : name.hashCode());
        result = (result * 31) + (required == null ? 0 : required.hashCode());
        result = (result * 31) + (sortOrder == null ? 0 : sortOrder.hashCode());
        result = (result * 31) + (placeholder == null ? 0 : placeholder.hashCode());
        result = (result * 31) + (style == null ? 0 : style.hashCode());
        return result;
    }

    public String toString() {
        return "MessageFormItem("
            + "id=" + id + ", "
            + "name=" + name + ", "
            + "required=" + required + ", "
            + "sortOrder=" + sortOrder + ", "
            + "placeholder=" + placeholder + ", "
            + "style=" + style + ')';
    }
}
