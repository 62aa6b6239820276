/*
 * Holds a form definition with its items, checks that the default answers of required items
 * validate, and decides whether the form is enabled from an override flag or a default flag. Both
 * flags are mutable and are left out of equals and hashCode, which compare only id, name, version
 * and items.
 */
package chat.message;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class MessageForm {
    public boolean defaultFlag;
    public Boolean overrideFlag;
    public final long id;
    public final String name;
    public final int version;
    public final List<MessageFormItem> items;

    public MessageForm(long id, String name, int version, ArrayList<MessageFormItem> items) {
        this.id = id;
        this.name = name;
        this.version = version;
        this.items = items;
    }

    /**
     * Ignores non-required items. A required item fails when its default options are null or when
     * any option fails item.isValid, while an empty option list passes; options ["a", "b"] with
     * "b" invalid return false, and an empty items list returns true.
     */
    public final boolean isValid() {
        Iterable iterable = this.items;

        if (iterable instanceof Collection && ((Collection) iterable).isEmpty()) {
            return true;
        } else {
            label30:
            for (Object element : iterable) {
                MessageFormItem item = (MessageFormItem) element;
                if (Intrinsics.areEqual(item.required, Boolean.TRUE)) {
                    List<String> defaultOptions = item.defaultOptions;
                    if (defaultOptions != null) {
                        // Required items without options pass
                        if (((Collection) defaultOptions).isEmpty()) {
                            continue;
                        }

                        Iterator collectionIterator = defaultOptions.iterator();

                        // Running out of options without a failure continues the outer loop; a
                        // failed option breaks out to the return false below.
                        while (true) {
                            if (!collectionIterator.hasNext()) {
                                continue label30;
                            }

                            String option = (String) collectionIterator.next();

                            if (!item.isValid(option)) {
                                break;
                            }
                        }
                    }

                    // Reached for a null option list or after an invalid option.
                    return false;
                }
            }

            return true;
        }
    }

    /**
     * A non-null overrideFlag takes precedence over defaultFlag, whatever its value.
     */
    public final boolean isEnabled() {
        Boolean flag = this.overrideFlag;
        return flag != null ? flag : this.defaultFlag;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof MessageForm)) {
            return false;
        } else if (this.id != ((MessageForm) object).id) {
            return false;
        } else if (!Intrinsics.areEqual(this.name, ((MessageForm) object).name)) {
            return false;
        } else if (this.version != ((MessageForm) object).version) {
            return false;
        } else {
            return Intrinsics.areEqual(this.items, ((MessageForm) object).items);
        }
    }

    @Override
    public final int hashCode() {
        // name and items must be non-null here, or hashCode throws.
        return ((Long.hashCode(this.id) * 31 + this.name.hashCode()) * 31 + Integer.hashCode(this.version)) * 31 + this.items.hashCode();
    }

    @Override
    public final String toString() {
        return "MessageForm(id=" + this.id + ", name=" + this.name + ", version=" + this.version + ", items=" + this.items + ')';
    }
}
