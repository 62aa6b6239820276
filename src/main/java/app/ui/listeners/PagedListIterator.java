/*
 * Pages through a list in both directions. Each page fetch may throw InterruptedException, and
 * previousPage may also throw ApiException.
 */
package app.ui.listeners;

import java.util.List;

import net.gardanex.ApiException;

public interface PagedListIterator<E> {
   List<E> nextPage() throws InterruptedException;

   List<E> previousPage() throws InterruptedException, ApiException;

   boolean hasNext();

   boolean hasPrevious();
}
