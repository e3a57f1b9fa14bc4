/*
 * Wraps a fixed AnnotatedString.Builder as a one-argument function: invoke casts its argument to
 * MarkdownNode and passes both to one of six append helpers, picked by a kind code.
 */
package unnamed;

import androidx.compose.ui.text.AnnotatedString;

import com.jalvedex.android.ui.component.ChangelogButtonKt;

public final class ChangelogStyleAction implements UnaryFunction {
  
  /**
   * 0 to 4 pick heading, paragraph, list item, emphasis and strong; any other value, negatives
   * included, picks the link helper.
   */
  public final int kind;
  public final AnnotatedString.Builder builder;
  
  public ChangelogStyleAction(final AnnotatedString.Builder builder, final int kind) {
    this.kind = kind;
    this.builder = builder;
  }
  
  @Override
  public Object invoke(final Object obj) {
    switch (this.kind) {
      case 0:
        return ChangelogButtonKt.appendHeading(this.builder, (MarkdownNode)obj);
      case 1:
        return ChangelogButtonKt.appendParagraph(this.builder, (MarkdownNode)obj);
      case 2:
        return ChangelogButtonKt.appendListItem(this.builder, (MarkdownNode)obj);
      case 3:
        return ChangelogButtonKt.appendEmphasis(this.builder, (MarkdownNode)obj);
      case 4:
        return ChangelogButtonKt.appendStrong(this.builder, (MarkdownNode)obj);
      default:
        return ChangelogButtonKt.appendLink(this.builder, (MarkdownNode)obj);
    }
  }
}
