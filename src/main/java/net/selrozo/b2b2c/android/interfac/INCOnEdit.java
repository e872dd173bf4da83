package net.selrozo.b2b2c.android.interfac;

/**
 * The edit action of a list row (CommonAdapter).
 */
public interface INCOnEdit {
}
