/*
 * Single-method unit of work that runs against a DatabaseTarget and returns an untyped result.
 */
package app.channel;

import database.DatabaseTarget;

public interface Task2 {
    Object execute(DatabaseTarget databaseTarget);
}
