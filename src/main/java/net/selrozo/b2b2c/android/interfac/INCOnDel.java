package net.selrozo.b2b2c.android.interfac;

/**
 * The delete action of a list row (CommonAdapter).
 */
public interface INCOnDel {
}
