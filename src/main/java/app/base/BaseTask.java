/*
 * Empty abstract layer over MenuViewModel that adds no members of its own.
 */
package app.base;

import app.chat.session.MenuViewModel;

public abstract class BaseTask extends MenuViewModel
{
}
