/*
 * Supplies three display strings for an item: a label, a subtitle and a description.
 */
package app.ui.listeners;

public interface ItemLabels {
   String getLabel();

   String getSubtitle();

   String getDescription();
}
