package app.base;

import f.b_2;

/**
 * Declares no members, so all behaviour comes from b_2.
 */
public abstract class BaseActivity extends b_2 {
}
