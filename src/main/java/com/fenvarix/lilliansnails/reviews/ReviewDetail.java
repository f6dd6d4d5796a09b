package com.fenvarix.lilliansnails.reviews;

/**
 * Where a review push leads: the salon's reviews under the push's own title.
 */
public class ReviewDetail extends ReviewsList {
	@Override
	protected String defaultTitle() {
		return "Review";
	}
}
